/*
 * Handles a click on the access-denied screen by starting an action through AppServices.launch in
 * the activity's lifecycle scope. Action id 0 starts a retry, and every other id starts an
 * open-settings action.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.ui.AccessDeniedActivity;

public final class AccessDeniedClickListener implements View.OnClickListener {
    public final int actionId;
    public final AccessDeniedActivity activity;

    public AccessDeniedClickListener(AccessDeniedActivity activity, int action) {
        actionId = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = actionId;
        AccessDeniedActivity activity = this.activity;
        switch (id) {
            default: {
                // Both branches pass the same scope, null and flag 3. Only the action object
                // differs.
                AppServices.launch(LifecycleScopes.scopeOf(activity), null, new OpenSettingsAction(activity, null), 3);
                break;
            }
            case 0: {
                AppServices.launch(LifecycleScopes.scopeOf(activity), null, new RetryAction(activity, null), 3);
                break;
            }
        }
    }
}
