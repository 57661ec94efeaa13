package dralalio.launcher.backend.weather.model;

/** A day's temperatures: morning, day, evening, night, min and max. */
public final class DailyTemperatures {
    public final float morning;
    public final float day;
    public final float evening;
    public final float night;
    public final float min;
    public final float max;

    /**
     * Argument order is morning, day, evening, night, min, max; all are floats, so a swap still
     * compiles.
     */
    public DailyTemperatures(float morning, float day, float evening, float night, float min, float max) {
        this.morning = morning;
        this.day = day;
        this.evening = evening;
        this.night = night;
        this.min = min;
        this.max = max;
    }
}
