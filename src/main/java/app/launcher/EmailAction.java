package app.launcher;

import android.view.View;

/** Kind 3 opens Google Play's subscriptions; kind 4 asks the host to change the email. */
public final class EmailAction implements View.OnClickListener {
    public final MembershipController controller;
    public final int kind;

    public EmailAction(MembershipController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 3 goes to Google Play; every other kind, not just 4, reaches the host with a
        // null account.
        if (kind == 3) {
            controller.manageOnPlay();
        } else {
            controller.host.onMembershipAction(kind, controller, null);
        }
    }
}
