package app.launcher;

import android.view.View;

/** The manage-purchase row of a purchase made outside Google Play: the host opens it for the account. */
public final class ExternalPurchaseAction implements View.OnClickListener {
    public final MembershipHost host;
    public final MembershipController controller;
    public final AccountRecord account;
    public final int kind;

    public ExternalPurchaseAction(MembershipHost host, MembershipController controller, AccountRecord account, int kind) {
        this.host = host;
        this.controller = controller;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind and account pass through unchanged, where EmailAction always passes a null account.
        host.onMembershipAction(kind, controller, account);
    }
}
