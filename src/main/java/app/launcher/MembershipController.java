package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Runs the membership sheet's actions: Google Play's own page, or the host's screens. */
public final class MembershipController {
    public final Context context;
    public final MembershipHost host;
    /** Holds the remote FlagStore. */
    public final Holder launcherId;

    public MembershipController(Context context, MembershipHost host, FlagStore flags) {
        this.context = context;
        this.host = host;
        // The flags are kept untyped, inside a Holder.
        this.launcherId = new Holder(flags);
    }

    /** Opens the subscriptions page of Google Play. */
    public void manageOnPlay() {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context; without it startActivity may throw. The link opens in whatever
        // handles it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static final class Holder {
        public final Object instance;

        public Holder(Object instance) {
            this.instance = instance;
        }
    }
}
