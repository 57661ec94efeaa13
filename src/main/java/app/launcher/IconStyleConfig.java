package app.launcher;

import java.util.List;

/** An icon pack's style settings: its style, its icons and where it applies random icons. */
public class IconStyleConfig {
    /**
     * style is kept untyped, so the caller must know the concrete type to cast it.
     */
    public final Object style;
    public final List icons;
    /**
     * Three independent switches for random icons: per app, per activity and per application.
     */
    public final boolean randomApplyApp;
    public final boolean randomApplyActivity;
    public final boolean randomApplyApplication;

    public IconStyleConfig(Object style, List icons, boolean randomApplyApp, boolean randomApplyActivity, boolean randomApplyApplication) {
        this.style = style;
        this.icons = icons;
        this.randomApplyApp = randomApplyApp;
        this.randomApplyActivity = randomApplyActivity;
        this.randomApplyApplication = randomApplyApplication;
    }
}
