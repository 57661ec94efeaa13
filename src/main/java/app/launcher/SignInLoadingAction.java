/*
 * A shared function that puts an EmailDialog into a sign-in loading state. It tags the dialog
 * "SIGN_IN", sets a loading title, adds a spinner item and disables the dialog's state, then
 * returns Unit.
 */
package app.launcher;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInLoadingAction extends Lambda implements Function1 {
    public static final SignInLoadingAction INSTANCE = new SignInLoadingAction(1);
    
    @Override
    public final Object invoke(Object obj) {
        final EmailDialog dialog = (EmailDialog) obj;
        dialog.dialogTag = "SIGN_IN";
        dialog.setTitle(dialog.context.getText(R.string.loading));
        dialog.addItem(new LoadingSpinner(2, null));
        dialog.state.enabled = false;
        return Unit.INSTANCE;
    }

    public SignInLoadingAction(int i) {
        super(i);
    }
}
