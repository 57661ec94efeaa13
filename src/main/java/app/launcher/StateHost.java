package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.niagarald.AccountClient;

/** Holds the state flags of a screen, with the settings and the account its rules read. */
public final class StateHost {
    public final StateFlags stateFlags = new StateFlags();
    public final SharedPreferences preferences;
    public final AccountClient account;
    /**
     * One dispatcher per host.
     */
    public final Dispatcher dispatcher = new Dispatcher();

    public StateHost(SharedPreferences preferences, AccountClient account) {
        this.preferences = preferences;
        this.account = account;
    }

    /** A flag that is set turns off, one that is clear turns on. */
    public Decision createDecision(long flag) {
        // Inverts the current bit: with flags 0b100, flag 0b100 gives on=false, while flag 0b010
        // gives on=true.
        return new Decision(flag, (stateFlags.flags & flag) == 0);
    }

    /** Whether a flag is to be set or cleared. */
    public static final class Decision {
        public final long flag;
        public final boolean on;

        public Decision(long flag, boolean on) {
            this.flag = flag;
            this.on = on;
        }
    }

    /** Applies decisions to their owner's flags. */
    public static final class Dispatcher {
        public void dispatch(Decision decision, StateHost owner) {
            // Changes the flags of owner, the host passed in, so one dispatcher can serve any
            // host.
            owner.stateFlags.setFlag(decision.on, decision.flag);
        }
    }
}
