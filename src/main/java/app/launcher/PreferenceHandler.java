/*
 * Adapts one int, value, into several one-argument callbacks chosen by classId. invoke casts its
 * argument to the type that classId expects, then does one of these: compares it with value, loads
 * an icon from value, shows a result dialog, forwards value to a listener, or throws. loadIcon and
 * showResultDialog are reached through invoke and switch on classId again, so both fields must fit
 * the same call site. Results come back as boxed Booleans, Drawables or Unit, since Function1
 * returns Object.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceHandler extends LambdaBase implements Function1 {
    public final int classId;
    public final int value;

    /**
     * The argument order is value first and classId second, the reverse of the field order.
     */
    public PreferenceHandler(int value, int classId) {
        super(1);
        this.classId = classId;
        this.value = value;
    }

    /**
     * For case 5 the message is built from the invite-failure title string, and for anything else
     * (reached from classId 11) from the haptics result string; both pass value into
     * MessageDialogs.showMessage and add the same okay button with a null click handler.
     */
    public final void showResultDialog(EmailDialog emailDialog) {
        int classId = this.classId;
        int value = this.value;
        switch (classId) {
            case 5: {
                Context context = emailDialog.context;
                DialogHelper.setMessage(emailDialog,
                        MessageDialogs.showMessage(context, R.string.invite_accepting_failed_title, emailDialog, value),
                        false, false, 6);
                DialogHelper.setPositiveButton(emailDialog, context.getText(R.string.button_okay), null, 4);
                return;
            }
            default: {
                Context context = emailDialog.context;
                DialogHelper.setMessage(emailDialog,
                        MessageDialogs.showMessage(context, R.string.haptics_support_checker_result, emailDialog, value),
                        false, true, 2);
                DialogHelper.setPositiveButton(emailDialog, context.getText(R.string.button_okay), null, 4);
                return;
            }
        }
    }

    /**
     * Cases 3 and 4 wrap the drawable and tint it with the theme's onBackgroundColor attribute,
     * passing 0 as resolveIntAttr's default; 6 and every other id, including 9 from invoke, return
     * the loaded drawable untinted.
     */
    public final Drawable loadIcon(Context context) {
        switch (this.classId) {
            case 3: {
                int value = this.value;
                Drawable drawable = DrawableLoader.load(context, value);
                int color = DialogHelper.resolveIntAttr(context, R.attr.onBackgroundColor, 0);
                Drawable wrapped = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrapped, color);
                return wrapped;
            }
            case 4: {
                int value = this.value;
                Drawable drawable = DrawableLoader.load(context, value);
                int color = DialogHelper.resolveIntAttr(context, R.attr.onBackgroundColor, 0);
                Drawable wrapped = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrapped, color);
                return wrapped;
            }
            case 6: {
                int value = this.value;
                return DrawableLoader.load(context, value);
            }
            default: {
                int value = this.value;
                return DrawableLoader.load(context, value);
            }
        }
    }

    // Several call sites share this class; classId selects the body that runs.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        boolean defaultResult = false;
        int value = this.value;
        switch (classId) {
            case 1: {
                IntPair eventData = (IntPair) obj;
                Boolean differs;
                // The inner switch repeats the outer key, so classId 1 compares value with
                // IntPair.first and classId 2 with IntPair.second; for value 5 and a pair (5, 7),
                // id 1 returns false and id 2 returns true.
                switch (classId) {
                    case 1:
                        differs = eventData.first != value ? true : defaultResult;
                        break;
                    default:
                        differs = eventData.second != value ? true : defaultResult;
                        break;
                }
                return differs;
            }
            case 2: {
                IntPair eventData = (IntPair) obj;
                Boolean differs;
                switch (classId) {
                    case 1:
                        differs = eventData.first != value ? true : defaultResult;
                        break;
                    default:
                        differs = eventData.second != value ? true : defaultResult;
                        break;
                }
                return differs;
            }
            case 3:
                return loadIcon((Context) obj);
            case 4:
                return loadIcon((Context) obj);
            case 5:
                showResultDialog((EmailDialog) obj);
                return unit;
            case 6:
                return loadIcon((Context) obj);
            case 7:
                // Returns true only when the record's item id equals value, so value acts as the
                // id being matched.
                return ((ItemRecord) obj).item.id == value ? true : defaultResult;
            case 8:
                return ((ItemRecord) obj).item.id == value ? true : defaultResult;
            case 9:
                return loadIcon((Context) obj);
            // Hands value to the listener as the new system UI visibility flags and returns Unit.
            case 10:
                ((View.OnSystemUiVisibilityChangeListener) obj).onSystemUiVisibilityChange(value);
                return unit;
            case 11:
                showResultDialog((EmailDialog) obj);
                return unit;
            // Any classId outside 1 to 11 lands here and always ends in an exception: if obj is a
            // Number, an IndexOutOfBoundsException reporting value as the index.
            default: {
                ((Number) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + value + ".");
            }
        }
    }
}
