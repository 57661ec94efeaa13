package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.MatrixCursor;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.transition.ChangeBounds;
import androidx.lifecycle.Lifecycle;
import androidx.transition.TransitionSet;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.MutexKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Transition and view helpers: a delayed scene transition, view frame and alpha, text direction, selections, grouped actions, a lifecycle-bound block. */
@RunWith(RobolectricTestRunner.class)
public class TransitionHelpersTest {
    @Test
    public void aDelayedTransitionRunsAtTheNextDrawAndEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View child = new View(activity);
        root.addView(child, 100, 100);
        activity.setContentView(root);
        // Lays out the tree first, so the pre-draw pass below works on a measured root.
        ShadowLooper.idleMainLooper();

        TransitionRunner.runTransition(root, null);
        // A second request for the same root while one is pending adds nothing: one pending view.
        TransitionRunner.runTransition(root, null);
        assertEquals(1, TransitionRunner.pendingViews.size());
        // The change made between the request and the next draw is what the transition animates.
        child.setVisibility(View.GONE);
        // The pre-draw pass starts the pending transition and takes the root out of the pending
        // set.
        root.getViewTreeObserver().dispatchOnPreDraw();

        assertTrue(TransitionRunner.pendingViews.isEmpty());
        List running = TransitionRunner.getRunningTransitions().get(root);
        assertEquals(1, running.size());
        TransitionSet set = (TransitionSet) running.get(0);
        // The set runs its steps in order, and ChangeBounds is the second step, so bounds move
        // only after the first step ends.
        assertEquals(TransitionSet.ORDERING_SEQUENTIAL, set.getOrdering());
        assertTrue(set.getTransitionAt(1) instanceof ChangeBounds);
        // Two seconds of clock let the set finish. It then leaves the same running list object
        // read above.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(running.isEmpty());
    }

    @Test
    public void viewFrameTransitionAlphaAndTextDirection() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat);
        View view = new View(context);
        // The arguments are left, top, right, bottom: width 30 - 1 = 29, height 40 - 2 = 38.
        ViewPropertyCompat.setLeftTopRightBottom(view, 1, 2, 30, 40);
        assertEquals(29, view.getWidth());
        assertEquals(38, view.getHeight());
        // The property keeps its own alpha value. Setting 0.5 leaves the view's alpha at 1.
        ViewPropertyCompat.translationAlphaProperty.set(view, 0.5f);
        assertEquals(0.5f, (Float) ViewPropertyCompat.translationAlphaProperty.get(view), 0f);
        assertEquals(1f, view.getAlpha(), 0f);

        // A password field lays out left to right, even Hebrew, which a layout would start from the right.
        TextView text = new TextView(context);
        text.setTransformationMethod(PasswordTransformationMethod.getInstance());
        String hebrew = "\u05e9\u05dc\u05d5\u05dd";
        assertEquals(Layout.DIR_RIGHT_TO_LEFT, StaticLayout.Builder.obtain(hebrew, 0, 4, text.getPaint(), 100).build().getParagraphDirection(0));
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(hebrew, 0, 4, text.getPaint(), 100);
        // Given a password field, the helper sets left-to-right on the builder before it is built.
        new TextDirectionCompatImpl().applyTextDirection(builder, text);
        assertEquals(Layout.DIR_LEFT_TO_RIGHT, builder.build().getParagraphDirection(0));
    }

    @Test
    public void aSelectedSuggestionRewritesTheSearchQuery() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat);
        SearchView search = new SearchView(context);
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "query"});
        cursor.addRow(new Object[] {1, "maps"});
        cursor.addRow(new Object[] {2, "music"});
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(context, android.R.layout.simple_list_item_1, cursor, new String[] {"query"}, new int[] {android.R.id.text1}, 0);
        // Column 1, query, is the text a row converts to when chosen.
        adapter.setStringConversionColumn(1);
        search.setSuggestionsAdapter(adapter);

        // Position 1 is the second row, so the listener writes its converted text, music, into the
        // query.
        new ItemSelectedListener(1, search).onItemSelected(null, null, 1, 2);
        assertEquals("music", search.getQuery().toString());
    }

    @Test
    public void aGroupReportsOnceWhenItsLastActionIsDone() {
        ActionGroup group = new ActionGroup();
        List<Boolean> results = new ArrayList<>();
        // Both actions share the group and kind 0, and each reports results to the same list.
        SceneAction first = new SceneAction(group, 0, (SceneAction.ResultCallback) results::add);
        SceneAction second = new SceneAction(group, 0, (SceneAction.ResultCallback) results::add);
        group.actions.add(first);
        group.actions.add(second);
        List<ActionCallback> done = new ArrayList<>();
        first.execute(done::add, true);
        assertTrue(results.isEmpty());
        // The group reports a single true only after its last action finishes, even though that
        // action passed false.
        second.execute(done::add, false);
        assertEquals(List.of(true), results);
        // Each action still hands itself to its own callback, in the order they ran.
        assertEquals(List.of(first, second), done);

        // Kinds 1 and 2 leave their listener and run the block or resume the waiting coroutine.
        List<Object> ran = new ArrayList<>();
        SceneAction run = new SceneAction((ActionListener) done::add, 1, (kotlin.jvm.functions.Function1<Object, Unit>) value -> {
            ran.add(value);
            return Unit.INSTANCE;
        });
        run.execute(null, false);
        SceneAction resume = new SceneAction((ActionListener) done::add, 2, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                ran.add(result);
            }
        });
        resume.execute(null, false);
        assertEquals(List.of(Unit.INSTANCE, Unit.INSTANCE), ran);
        // done now holds first, second, run and resume, so resume is at index 3.
        assertSame(resume, done.get(3));
    }

    @Test
    public void aLifecycleBoundBlockRunsWhileStartedUnderItsLock() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        Ref.ObjectRef holder = new Ref.ObjectRef();
        List<Object> runs = new ArrayList<>();
        Object[] completed = new Object[1];
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, continuation) -> {
            runs.add(scope);
            // The block suspends for a minute, so its job stays active until the lifecycle cancels
            // it.
            return DelayKt.delay(60_000L, continuation);
        };
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                completed[0] = result;
            }
        };
        // Unconfined starts the block at once on the calling thread, so its run is counted right
        // after addObserver returns.
        TaskScope unconfined = () -> Dispatchers.getUnconfined();
        // The activity is already resumed, so adding the observer replays ON_START and launches
        // the block once.
        controller.get().getLifecycle().addObserver(new LifecycleBoundObserver(Lifecycle.Event.ON_START, holder, unconfined,
                Lifecycle.Event.ON_STOP, completion, MutexKt.Mutex(false), block));
        assertEquals(1, runs.size());
        Job first = (Job) holder.element;
        assertTrue(first.isActive());

        // Stopping cancels the job and clears the holder. A later start launches a fresh run.
        controller.pause().stop();
        assertTrue(first.isCancelled());
        assertEquals(null, holder.element);
        controller.start();
        assertEquals(2, runs.size());
        // A stop does not resume completion. Only destroy does, and it resumes with Unit.
        assertEquals(null, completed[0]);
        controller.stop().destroy();
        assertEquals(Unit.INSTANCE, completed[0]);
    }
}
