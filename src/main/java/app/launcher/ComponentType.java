package app.launcher;

/** An icon-pack component named by a setting: a whole package, or one component (ComponentSubtype). */
public class ComponentType {
    /**
     * This is the nested empty Companion, which shadows app.launcher.Companion inside this class.
     */
    public static final Companion Companion = new Companion();
    public final String packageName;

    public ComponentType(String packageName) {
        this.packageName = packageName;
    }

    public static final class Companion {
    }
}
