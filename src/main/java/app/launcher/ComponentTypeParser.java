package app.launcher;

import android.content.ComponentName;

/** Reads a component type from its stored text: "package/class" or a package name. */
public final class ComponentTypeParser {
    public static ComponentType fromString(String value) {
        // Empty text yields null; null text throws here.
        if (value.isEmpty()) {
            return null;
        }
        ComponentName component = ComponentName.unflattenFromString(value);
        // Without a parsable "package/class" form, the whole text is the package name.
        return component != null ? new ComponentSubtype(component) : new ComponentType(value);
    }
}
