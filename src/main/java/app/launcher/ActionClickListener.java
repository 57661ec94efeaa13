/*
 * Handles a click by branching on a fixed action code, casting owner and payload to the types that
 * branch needs. Code 0 launches an Intent, 1 copies text to the clipboard and shows a toast, 2
 * puts an item label into the toolbar edit text, 3 reports a server error and starts a retry, and
 * any other code opens a string as a VIEW URI. invoke adapts the four-argument function shape by
 * taking its second argument as the clicked View. If owner or payload do not match the action's
 * expected types, the casts throw ClassCastException.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ServerConnectionException;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener extends LambdaBase implements Function4 {
    /**
     * Codes 0 to 3 have their own branches and every other value falls through to the URI-opening
     * default.
     */
    public final int action;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(Object owner, Object payload, int action) {
        super(4);
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Action 0: owner must be a SearchOwner and payload an Intent.
                ActivityLauncher.launchSafely(((SearchOwner) this.owner).activity, (Intent) this.payload, null);
                break;
            case 1: {
                Context context = ((SearchOwner) this.owner).activity;
                String str = (String) this.payload;
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(str, str));
                Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                // The label gets a trailing space, so a label "Maps" becomes "Maps ".
                String text = Intrinsics.stringPlus(((LauncherItem) this.owner).label, " ");
                EditTextHolder holder = (EditTextHolder) this.payload;
                // Only push the new text when it differs from what the toolbar already shows
                if (!Intrinsics.areEqual(holder.state.text, text)) {
                    ToolbarEditState state = holder.state;
                    // The state is marked edited and given the new text before notifyChanged, so
                    // observers read the updated values.
                    state.edited = true;
                    state.text = text;
                    state.notifyChanged();
                    ((ScrollController) state.host).scroller.scrollTo(ScrollTarget.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
                }
                break;
            }
            case 3: {
                SuggestionsState suggestionsState = (SuggestionsState) this.owner;
                ErrorReporter.reportError(suggestionsState.status, (ServerConnectionException) this.payload);
                RetryBlock retryBlock = new RetryBlock(suggestionsState, null);
                // The retry runs in the suggestions state's own scope, after the error has been
                // reported.
                TaskLauncher.launch(suggestionsState.scope, null, retryBlock, 3);
                break;
            }
            default: {
                Context context = ((SuggestionsState) this.owner).owner.activity;
                String str = (String) this.payload;
                // Unlike action 0, this branch passes the clicked view along to the launcher.
                ActivityLauncher.launchSafely(context, new Intent("android.intent.action.VIEW", Uri.parse(str)), view);
                break;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object a, Object b, Object c, Object d) {
        // Only the second argument is used, and it must be a View or the cast fails.
        onClick((View) b);
        return CoroutineSingletons2.INSTANCE;
    }
}
