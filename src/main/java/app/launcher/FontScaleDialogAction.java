/*
 * Fills in the font-scaling dialog when called with a DialogBuilder. It sets the title and adds
 * one radio-button item for each scale option. It then sets the dialog's initial state to the
 * scale given at construction.
 */
package app.launcher;

import android.content.Context;

import app.launcher.sheet.DialogBuilder;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FontScaleDialogAction extends Lambda implements Function1 {
    public final ScaleOptions options;
    public final float scale;

    public FontScaleDialogAction(ScaleOptionList scaleOptionList, float f) {
        super(1);
        this.options = scaleOptionList;
        this.scale = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DialogBuilder dialogBuilder = (DialogBuilder) obj;
        Context context = dialogBuilder.context;
        dialogBuilder.title = context.getText(R.string.dialog_font_scaling_title);
        for (ScaleOption scaleOption : (Iterable<ScaleOption>) this.options) {
            // Each item uses the option's value and a label resolved from its string resource. An
            // empty option list leaves a dialog with only the title.
            DialogHelper.addItemWithRadioButton(dialogBuilder, scaleOption.value, context.getText(scaleOption.labelRes), null, null, null, false, false, null, 252);
        }
        dialogBuilder.initialState = this.scale;
        return CoroutineSingletons2.INSTANCE;
    }
}
