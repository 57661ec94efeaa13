/*
 * Decides, for one work constraint chosen by an integer kind, whether a WorkSpec has that
 * constraint and whether the tracker's current value blocks it. Kind 0 is charging, 1 battery not
 * low, 2 connected network, 3 unmetered network, and any other value storage not low. The tracker
 * passes a NetworkState for kinds 2 and 3 and a Boolean otherwise. The kind fixed at construction
 * also fixes the reason code that getReason reports.
 */
package app.launcher;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class ConditionalRule extends ConstraintController {
    public final int kind;
    public final int level;

    public ConditionalRule(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
        // Example: kind 3 gives level 7, kind 4 gives 9, and kinds 0 and 1 fall to 6 here; kind 1
        // gets 5 only through the battery constructor.
        switch (kind) {
            case 2:
                this.level = 7;
                return;
            case 3:
                this.level = 7;
                return;
            case 4:
                this.level = 9;
                return;
            default:
                this.level = 6;
                return;
        }
    }

    public ConditionalRule(BatteryNotLowTracker tracker) {
        super(tracker);
        this.kind = 1;
        this.level = 5;
    }

    /**
     * Kind 2 is blocked when there is no connection, and from API 26 also when the connection is
     * not validated; every other kind is blocked when offline or metered.
     */
    public final boolean isBlockedByConstraint(NetworkState networkState) {
        switch (this.kind) {
            case 2: {
                boolean connected = networkState.isConnected();
                return !(Build.VERSION.SDK_INT >= 26 ? connected && networkState.isValidated() : connected);
            }
            default:
                // Example: a connected but metered network returns true, so a job needing
                // unmetered network stays constrained.
                return !networkState.isConnected() || networkState.isMetered();
        }
    }

    @Override
    public final int getReason() {
        return this.level;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // Network kinds receive a NetworkState. Every other kind receives a Boolean and
        // matches when that value is false.
        switch (this.kind) {
            case 2:
                return isBlockedByConstraint((NetworkState) value);
            case 3:
                return isBlockedByConstraint((NetworkState) value);
            default:
                switch (this.kind) {
                    default:
                        return !((Boolean) value).booleanValue();
                }
        }
    }

    @Override
    public final boolean hasConstraint(WorkSpec jobRequest) {
        switch (this.kind) {
            case 0:
                return jobRequest.constraints.requiresCharging();
            case 1:
                return jobRequest.constraints.requiresBatteryNotLow();
            case 2:
                // The network type values come from the job's constraints. Kind 2 only applies
                // when the required network type is CONNECTED.
                return jobRequest.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3: {
                // Network type TEMPORARILY_UNMETERED only counts from API 30 on.
                NetworkType networkType = jobRequest.constraints.getRequiredNetworkType();
                return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
            }
            default:
                // Reached by kind 4 and by any kind not listed above.
                return jobRequest.constraints.requiresStorageNotLow();
        }
    }
}
