package app.launcher;

import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredController extends ConstraintController<NetworkState> {

    public NetworkMeteredController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }

    @Override
    public final int getReason() {
        return 7;
    }

    @Override
    public final boolean isConstrained(NetworkState state) {
        // The work is held back (true) unless a network is connected; from API 26 on, that
        // network must also be metered.
        if (Build.VERSION.SDK_INT < 26) {
            JobLog.getInstance();
            if (state.isConnected()) {
                return false;
            }
        } else if (state.isConnected() && state.isMetered()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasConstraint(WorkSpec jobRequest) {
        // This controller applies only to jobs whose requested network type is METERED.
        return jobRequest.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }
}
