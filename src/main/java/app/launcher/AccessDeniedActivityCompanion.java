package app.launcher;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.ui.AccessDeniedActivity;

/** Opens the access-denied screen for the refused account. */
public final class AccessDeniedActivityCompanion {
    public static final String EXTRA_EMAIL = "email";

    public void start(Context context, String email) {
        // The refused address is passed under EXTRA_EMAIL, the key the screen must read it back
        // with.
        context.startActivity(new Intent(context, AccessDeniedActivity.class).putExtra(EXTRA_EMAIL, email));
    }
}
