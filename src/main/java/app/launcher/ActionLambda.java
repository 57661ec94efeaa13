package app.launcher;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

/** The actions of search cards, by code: 8 asks for the contacts permission, 11 opens the launcher's Data Saver settings. */
public final class ActionLambda implements Function0 {
    public final int code;
    public final Object state;

    public ActionLambda(int code, Object state) {
        this.code = code;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Every code other than 11 asks for READ_CONTACTS and is passed as the request code, so
        // the result callback sees it.
        if (code == 11) {
            SearchOwner owner = ((SuggestionsState) state).owner;
            owner.activity.startActivity(new Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS,
                    Uri.parse("package:" + owner.activity.getPackageName())));
            return kotlin.Unit.INSTANCE;
        }
        // state must be a ContactSearchSource here, or the cast throws.
        ContactSearchSource source = (ContactSearchSource) state;
        source.owner.activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, code);
        return kotlin.Unit.INSTANCE;
    }
}
