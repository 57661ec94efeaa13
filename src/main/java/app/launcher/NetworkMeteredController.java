package app.launcher;

import android.os.Build;

public final class NetworkMeteredController extends ConstraintController {

    public NetworkMeteredController(ControllerTracker tracker) {
        super(tracker);
    }

    @Override
    public final int getType() {
        return 7;
    }

    @Override
    public final boolean isSatisfied(Object o) {
        NetworkState state = (NetworkState) o;
        // Before API 26 any metered network fails the constraint. From API 26 on, it fails only
        // when the network is both metered and roaming.
        if (Build.VERSION.SDK_INT < 26) {
            JobLog.current();
            if (state.metered) {
                return false;
            }
        } else if (state.metered && state.roaming) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isRequired(JobRequest jobRequest) {
        // This controller applies only to jobs whose requested network type is 5.
        return jobRequest.network.type == 5;
    }

    static {
        JobLog.setTag("NetworkMeteredCtrlr");
    }
}
