package app.launcher;

/** The density that launcher icons are loaded at. */
public final class IconDensitySettings {
    public final int density;

    public IconDensitySettings(int density) {
        // The density is fixed for the object's whole life.
        this.density = density;
    }
}
