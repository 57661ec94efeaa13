/*
 * Turns a downward drag that begins while a list sits at its top into status bar actions.
 * onDragStarted arms the listener and resets the gesture state. onTouch then records the start Y,
 * feeds the velocity tracker and peeks or hides the status bar as the finger crosses a threshold.
 * On ACTION_UP, onRelease decides whether to expand a panel and returns to the idle BETWEEN state,
 * while onHomePressed separately opens search from the home page.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import dralalio.launcher.ui.RootViewModel;

import java.lang.reflect.Method;

public final class StatusBarSwipeListener implements View.OnTouchListener, TouchBehavior {

    /**
     * BETWEEN means idle; only OVER_TOP, set by onDragStarted, lets onTouch and onRelease act.
     */
    public TouchState state;
    public MotionEvent lastEvent;
    public boolean awaitingStartY;
    /**
     * Null until the first event after an armed drag; the move and release checks skip while it is
     * null.
     */
    public Float startY;
    /**
     * Obtained on the first drag, then reused and cleared at each drag start.
     */
    public VelocityTracker velocityTracker;
    public final float swipeDistance;
    public final float swipeThreshold;
    public final float flingVelocity;
    public final View view;
    public final StatusBarHost statusBar;
    public final RootViewModel launcher;
    public final SharedPreferences prefs;
    public final HomeScreenHost homeScreen;
    public final Context context;
    /**
     * True while the status bar peek has been requested, so release knows to scroll it back out.
     */
    public boolean panelOpened;
    /**
     * Never reset, but onRelease compares it to the current gesture's down time, so values from
     * earlier gestures don't count.
     */
    public long pointerUpTime;
    public static final StatusBarSwipeCompanion Companion = new StatusBarSwipeCompanion();

    public StatusBarSwipeListener(View view, StatusBarHost statusBar, final RootViewModel launcher,
                                  SharedPreferences prefs, HomeScreenHost homeScreen) {
        super();

        this.view = view;
        this.statusBar = statusBar;
        this.launcher = launcher;
        this.prefs = prefs;
        this.homeScreen = homeScreen;

        final Context ctx = view.getContext();
        this.context = ctx;

        final ViewConfiguration vc = ViewConfiguration.get(ctx);
        DeviceDisplayInfo.Companion.getClass();
        final Resources res = ctx.getResources();
        final float ydpi = res.getDisplayMetrics().ydpi;
        final float DISTANCE_CM = 2.5f;
        // ydpi / 2.54 is pixels per centimetre; at 400 ydpi that is about 157.5, giving about
        // 393.7 px for 2.5 cm.
        this.swipeDistance = (ydpi / 2.54f) * DISTANCE_CM;
        final float THRESHOLD_CM = 0.7f;
        // Same conversion for 0.7 cm: about 110.2 px at 400 ydpi.
        this.swipeThreshold = (ydpi / 2.54f) * THRESHOLD_CM;
        final float FLING_THRESHOLD_MULTIPLIER = 30f;
        // The scaled minimum fling velocity is in pixels per second, the same unit onRelease
        // computes.
        this.flingVelocity = FLING_THRESHOLD_MULTIPLIER * vc.getScaledMinimumFlingVelocity();

        this.state = TouchState.BETWEEN;
    }

    // Closes the search page when it is showing and home search is enabled,
    // otherwise expands the quick settings or the notification panel.
    public final void expandPanel(boolean showSettings) {
        // Key feedback is given only when isAtLeastUpsideDownCake is false.
        if (!SdkVersions.isAtLeastUpsideDownCake) {
            ((HomeScreenController) homeScreen).performVirtualKeyFeedback(view);
        }

        RootViewModel viewModel = launcher;
        Route homeScreenState = viewModel.getCurrentPage();
        if (homeScreenState == Route.SEARCH && prefs.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
            viewModel.closeSearch();
        } else {
            Context ctx = context;
            String settingsMethod = showSettings ?
                            "expandSettingsPanel" :
                            "expandNotificationsPanel";

            if (showSettings) {
                try {
                    Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
                    Method expand = statusbarManager.getMethod(settingsMethod);
                    // Any failure in the reflective call is reported and swallowed, so nothing
                    // expands and no exception reaches the caller.
                    expand.invoke(ctx.getSystemService("statusbar"));
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
            } else {
                try {
                    Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
                    Method expand = statusbarManager.getMethod(settingsMethod);
                    expand.invoke(ctx.getSystemService("statusbar"));
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
            }
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (this.state == TouchState.BETWEEN) {
            // Neither this return nor the final one consumes the event, so the view keeps handling
            // the touch normally.
            return false;
        }

        // The first event after an armed drag fixes the reference point for every later distance
        // check.
        if (this.awaitingStartY) {
            this.startY = event.getY();
            this.awaitingStartY = false;
        }

        this.lastEvent = event;

        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(event);
        }

        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            if (action == MotionEvent.ACTION_POINTER_UP) {
                this.pointerUpTime = event.getEventTime();
            } else if (action == MotionEvent.ACTION_UP) {
                onRelease(event);
            }
        } else if (this.state == TouchState.OVER_TOP && this.startY != null) {

            // Peek the status bar once the finger moves past the threshold below the start point,
            // hide it again when the finger comes back above it.
            float threshold = (this.startY + this.swipeThreshold);

            if (!this.panelOpened) {
                if (event.getY() > threshold) {
                    Route homeScreenState = this.launcher.getCurrentPage();
                    // On the search page the peek is skipped, but panelOpened still flips, so the
                    // hide path runs later.
                    if (homeScreenState != Route.SEARCH) {
                        ((ScrollController) this.statusBar).scroller
                                .scrollTo(ScrollTarget.PEEK_STATUS_BAR);
                    }

                    this.panelOpened = true;
                }
            } else {
                // The same threshold is used both ways, so a finger exactly on it changes nothing.
                if (event.getY() < threshold) {
                    ((ScrollController) this.statusBar).scroller
                            .scrollTo(ScrollTarget.HIDE_STATUS_BAR);

                    this.panelOpened = false;
                }
            }
        }

        return false;
    }

    // The list reports each drag it starts: from its top the swipe is followed, elsewhere ignored.
    @Override
    public final void onDragStarted(boolean atTop) {
        this.state = atTop ? TouchState.OVER_TOP : TouchState.BETWEEN;
        this.awaitingStartY = atTop;
        this.startY = null;
        this.panelOpened = false;
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.clear();
    }

    // A swipe down that travels swipeDistance, or is flung faster than flingVelocity, expands a
    // panel: quick settings when a second finger took part in the swipe, else the notifications.
    public final void onRelease(MotionEvent event) {
        if (this.state == TouchState.OVER_TOP && this.startY != null) {
            // 1000 gives pixels per second; a positive Y velocity means moving down.
            this.velocityTracker.computeCurrentVelocity(1000);
            if (event.getY() - this.startY > this.swipeDistance || this.velocityTracker.getYVelocity() > this.flingVelocity) {
                // Example: down at 500 ms and a second finger lifted at 620 ms gives 620 >= 500,
                // so quick settings open.
                expandPanel(this.pointerUpTime >= event.getDownTime());
            }
            // Runs whether or not a panel was expanded.
            if (this.panelOpened) {
                ((ScrollController) this.statusBar).scroller.scrollTo(ScrollTarget.HIDE_STATUS_BAR);
            }
        }
        this.state = TouchState.BETWEEN;
        this.panelOpened = false;
    }

    /**
     * Only on the home page with home search enabled (missing preference counts as enabled) does
     * it give feedback and open search; otherwise it does nothing.
     */
    public final void onHomePressed() {
        RootViewModel viewModel = this.launcher;
        Route homeScreenState = viewModel.getCurrentPage();
        if (homeScreenState == Route.HOME && prefs.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
            ((HomeScreenController) this.homeScreen).performVirtualKeyFeedback(this.view);
            viewModel.openSearch();
        }
    }

}
