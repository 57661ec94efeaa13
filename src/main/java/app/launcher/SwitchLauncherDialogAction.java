/*
 * A shared function that fills an EmailDialog for switching the default launcher. The content is a
 * shortcut-preview layout built from a formatted message and an action that opens a page in the
 * default browser. It also sets an error message saying the app is not the default launcher, adds
 * an okay button with no click handler and clears the dialog tag.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchLauncherDialogAction extends Lambda implements Function1 {
    public static final SwitchLauncherDialogAction INSTANCE = new SwitchLauncherDialogAction(1);
    
    @Override
    public final Object invoke(Object obj) {
        final EmailDialog dialog = (EmailDialog) obj;
        final Context context = dialog.context;
        // Builds the preview text from the switch-launcher preference string and the launcher-name
        // string, using the dialog itself.
        final CharSequence message = MessageDialogs.showMessage(context, R.string.pref_switch_launcher, dialog, R.string.niagara_launcher);
        final OpenPageInDefaultBrowser buttonAction = new OpenPageInDefaultBrowser(2, null);
        dialog.setContent(R.layout.dialog_content_shortcut_preview, new PreviewContent(message, buttonAction));
        DialogHelper.setMessage(dialog, context.getText(R.string.error_shortcut_not_default), false, false, 6);
        DialogHelper.setPositiveButton(dialog, context.getText(R.string.button_okay), null, 4);
        dialog.setDialogTag(null);
        return Unit.INSTANCE;
    }

    public SwitchLauncherDialogAction(int i) {
        super(i);
    }
}
