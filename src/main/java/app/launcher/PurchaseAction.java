package app.launcher;

import android.view.View;

/** A membership row: 0 change plan, 1 add email, 2 sign out, 3 remove email; the host does it. */
public final class PurchaseAction implements View.OnClickListener {
    public final MembershipHost host;
    public final MembershipController controller;
    public final int kind;

    public PurchaseAction(MembershipHost host, MembershipController controller, int kind) {
        this.host = host;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not passed on; the host gets the kind, the controller and null.
        host.onMembershipAction(kind, controller, null);
    }
}
