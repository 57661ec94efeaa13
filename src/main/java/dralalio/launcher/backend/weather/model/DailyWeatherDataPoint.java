package dralalio.launcher.backend.weather.model;

/** One day of a weather forecast. */
public final class DailyWeatherDataPoint {
    public final DailyTemperatures temperatures;

    /**
     * The temperatures object is stored by reference.
     */
    public DailyWeatherDataPoint(DailyTemperatures temperatures) {
        this.temperatures = temperatures;
    }
}
