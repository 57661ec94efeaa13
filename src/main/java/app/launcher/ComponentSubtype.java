package app.launcher;

import android.content.ComponentName;

/** A component type that names one component of its package. */
public final class ComponentSubtype extends ComponentType {
    public final ComponentName component;

    public ComponentSubtype(ComponentName component) {
        // The package comes from the component, so packageName always matches component's package.
        super(component.getPackageName());
        this.component = component;
    }
}
