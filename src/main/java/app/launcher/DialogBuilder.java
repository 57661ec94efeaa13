/*
 * Builds a DialogDescriptor from the builder's context and config, with a static helper that fills
 * in arguments left out according to bit flags.
 */
package app.launcher;

import android.content.Context;

public final class DialogBuilder {
    public final Context context;
    public final DialogConfig config;

    public DialogBuilder(Context context, DialogConfig dialogConfig) {
        this.context = context;
        this.config = dialogConfig;
    }

    // Bits of i3 select which arguments take their default values
    public static DialogDescriptor createDialog$default(DialogBuilder dialogBuilder, int i, String str, int i2, FactoryHandler factoryHandler, ActionHandler actionHandler, int i3) {
        if ((i3 & 1) != 0) {
            i = 0;
        }
        // If bit 2 is set, the title comes from resource id i; with bit 1 also set, that id is 0.
        String string = (i3 & 2) != 0 ? dialogBuilder.context.getString(i) : str;
        if ((i3 & 8) != 0) {
            // Example: i3 = 8 with i2 = 5 gives IconContentFactory(5); with i2 = 0 it gives a
            // DefaultContentFactory.
            factoryHandler = i2 != 0 ? new IconContentFactory(i2, null) : new DefaultContentFactory(2, null);
        }
        // When bit 16 is set the action handler is replaced by null.
        return new DialogDescriptor(dialogBuilder.config, i, string, i2, factoryHandler, (i3 & 16) != 0 ? null : actionHandler, 0, false, null, 256);
    }
}
