package app.launcher;

import android.Manifest;

import kotlin.jvm.functions.Function0;

/** The actions of search cards, by code: 8 asks for the contacts permission. */
public final class ActionLambda implements Function0 {
    public final int code;
    public final Object state;

    public ActionLambda(int code, Object state) {
        this.code = code;
        this.state = state;
    }

    @Override
    public Object invoke() {
        ContactSearchSource source = (ContactSearchSource) state;
        source.owner.activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, code);
        return kotlin.Unit.INSTANCE;
    }
}
