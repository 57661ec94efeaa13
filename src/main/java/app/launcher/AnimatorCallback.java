package app.launcher;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.launcher.sheet.DialogBuilder;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deferred actions: kind 21 finishes a home press once the dialog state allows it; kind 7, a
 * sheet's content, builds the haptics checker on its vibrator.
 */
public final class AnimatorCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public AnimatorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The haptics checker: a row per composition primitive, marked supported or not, that plays
     * it on a tap; its action shows whether the vibrator plays any of them.
     */
    @Override
    public Unit invoke(Object arg) {
        // Kind 21 ignores arg; every other kind is treated as the haptics checker, so it casts arg
        // and target.
        if (kind == 21) {
            ((ScrollSource) target).goHome(true);
            return Unit.INSTANCE;
        }
        DialogBuilder builder = (DialogBuilder) arg;
        Vibrator vibrator = (Vibrator) target;
        Context context = builder.context;
        builder.title = context.getText(R.string.pref_haptics_support);
        String[] names = context.getResources().getStringArray(R.array.haptic_primitives);
        boolean anySupported = false;
        for (int i = 0; i < names.length; i++) {
            // Primitive ids start at 1: entry i of the string array names primitive i + 1.
            int primitive = i + 1;
            // areAllPrimitivesSupported needs API 30, so on older devices every row is marked
            // unsupported without calling it.
            boolean supported = SdkVersions.isAtLeastR && vibrator.areAllPrimitivesSupported(primitive);
            // Once any primitive is supported this stays true.
            anySupported |= supported;
            DialogHelper.addNoIndicatorItem(builder, primitive, names[i],
                    context.getText(supported ? R.string.haptic_primitive_supported : R.string.haptic_primitive_unsupported),
                    (controller, id) -> {
                        // Each tap plays only that one primitive, at the default scale.
                        vibrator.vibrate(VibrationEffect.startComposition().addPrimitive(primitive).compose());
                        return Unit.INSTANCE;
                    }, null, supported, false, 0);
        }
        // Worked out before the action is added, so the result reflects the rows just built.
        int result = anySupported ? R.string.haptics_supported : R.string.haptics_unsupported;
        builder.addAction(context.getText(R.string.haptics_support_checker_result), (controller, selection) -> {
            DialogsKt.showDialog(context, new PreferenceHandler(result, 11));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
