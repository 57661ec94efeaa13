package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

public final class MessageDialogs {

    /**
     * Adds the binding, under its type and secondary types, to the registry as a singleton and
     * returns its factory.
     */
    public static InstanceFactory register(CollectionHolder holder, BindingRegistry registry) {
        // Secondary types must be set before the factory is made and indexed, or
        // indexSecondaryTypes won't see them.
        holder.definition.setSecondaryTypes(holder.items);
        SingleInstanceFactory factory = new SingleInstanceFactory(holder.definition);
        registry.module.indexPrimaryType(factory);
        registry.module.indexSecondaryTypes(factory);
        return factory;
    }

    /** Gives the dialog its title and returns the message text. */
    public static CharSequence showMessage(Context context, int titleRes, EmailDialog dialog, int messageRes) {
        // Only the title goes on the dialog; the message text is returned for the caller to show.
        dialog.title = context.getText(titleRes);
        return context.getText(messageRes);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        // apply doesn't block the caller; the write reaches disk later.
        preferences.edit().putBoolean(key, value).apply();
    }
}
