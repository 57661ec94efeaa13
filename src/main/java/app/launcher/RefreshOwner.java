package app.launcher;

/**
 * Renders a sheet's model for its controller.
 */
public final class RefreshOwner {
    public final RenderContext renderContext;
    public final NotificationController controller;
    public final LauncherEnvironment environment;
    public final ScreenModel model;
    /** The scope the sheet's work runs in. */
    public ContactsSource contactsSource;

    /**
     * contactsSource is not set here and stays null until it is assigned after construction.
     */
    public RefreshOwner(RenderContext renderContext, NotificationController controller,
            LauncherEnvironment environment, ScreenModel model) {
        this.renderContext = renderContext;
        this.controller = controller;
        this.environment = environment;
        this.model = model;
    }
}
