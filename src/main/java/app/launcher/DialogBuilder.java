package app.launcher;

import android.content.Context;

public final class DialogBuilder {
    public final Context context;
    public final DialogConfig config;

    public DialogBuilder(Context context, DialogConfig dialogConfig) {
        this.context = context;
        this.config = dialogConfig;
    }

    // Bits of defaults select which arguments take their default values
    public static DialogDescriptor createDialog$default(DialogBuilder dialogBuilder, int titleRes, String title, int iconRes, FactoryHandler factoryHandler, ActionHandler actionHandler, int defaults) {
        if ((defaults & 1) != 0) {
            titleRes = 0;
        }
        String string = (defaults & 2) != 0 ? dialogBuilder.context.getString(titleRes) : title;
        if ((defaults & 8) != 0) {
            factoryHandler = iconRes != 0 ? new IconContentFactory(iconRes, null) : new DefaultContentFactory(2, null);
        }
        return new DialogDescriptor(dialogBuilder.config, titleRes, string, iconRes, factoryHandler, (defaults & 16) != 0 ? null : actionHandler, 0, false, null, 256);
    }
}
