package app.launcher;

import android.view.View;

/** A row that hands its action code to the membership host (16: help). */
public final class CallbackAction implements View.OnClickListener {
    public final int action;
    public final MembershipHost host;

    public CallbackAction(int action, MembershipHost host) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Only the action code is passed; the other two arguments are always null here.
        host.onMembershipAction(action, null, null);
    }
}
