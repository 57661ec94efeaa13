package app.launcher;

import android.content.Context;

/** Provider over a module that holds the application Context. */
public abstract class ModuleProvider implements InstanceProvider {
    public final Module module;

    protected ModuleProvider(Module module) {
        this.module = module;
    }

    /** Holds the application Context. */
    public static final class Module {
        /**
         * Subclasses reach the Context through module.context.
         */
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }
}
