package app.launcher;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

/** An activity's scroll handling; its listener is registered with the activity's scroll listeners. */
public final class ScrollController implements StatusBarHost {
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    };

    /** Status-bar peeks and hides requested by swipes; the activity follows them. */
    public final Scroller scroller = new Scroller();

    public static final class Scroller {
        public final MutableLiveData<ScrollTarget> targets = new MutableLiveData<>();

        public void scrollTo(ScrollTarget target) {
            // setValue must run on the main thread. An observer that is inactive when targets are
            // set receives only the last one.
            targets.setValue(target);
        }
    }
}
