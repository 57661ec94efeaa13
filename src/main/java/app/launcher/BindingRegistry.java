package app.launcher;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * The Koin module that RegistrationTable fills with its singletons.
 */
public final class BindingRegistry {
    public final Module module;

    public BindingRegistry(Module module) {
        this.module = module;
    }

    public boolean isCreatedAtStart() {
        return module.get_createdAtStart();
    }

    public void prepareForCreationAtStart(InstanceFactory factory) {
        // Only single-instance factories can be prepared; any other factory throws
        // ClassCastException here.
        module.prepareForCreationAtStart((SingleInstanceFactory) factory);
    }
}
