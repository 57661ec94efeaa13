package app.launcher;

/** A request to store a widget, made in the widget environment. */
public final class WidgetRequest {
    /**
     * The environment is shared by reference, not copied.
     */
    public final WidgetEnvironment environment;

    public WidgetRequest(WidgetEnvironment environment) {
        this.environment = environment;
    }
}
