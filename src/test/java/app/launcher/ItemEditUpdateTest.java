package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An item-edit sheet's session: the delayed update of its cached icon and the refresh dialog. */
@RunWith(RobolectricTestRunner.class)
public class ItemEditUpdateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void delayedUpdateWaitsHalfASecondAndSendsTheItemAsItIsThen() throws Exception {
        EditedItem item = new EditedItem("key", "Old", true, false);
        ItemEditSession session = new ItemEditSession("model", item, new EmailDialog(context));
        // The rename lands at about 150 ms, inside the 500 ms delay, so the update has to read the
        // item after waiting.
        Thread rename = new Thread(() -> {
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            item.setName("New");
        });
        long start = System.nanoTime();
        rename.start();
        // runBlocking drives the suspend call from the test thread; the lambda passes on the
        // continuation the suspend function takes as its last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new DelayedUpdate(true, session).update(continuation));

        // 500_000_000 ns is the 500 ms delay.
        assertTrue(System.nanoTime() - start >= 500_000_000L);
        // The name "New" shows that the item was read after the delay and not captured at the
        // start.
        assertEquals(new ItemUpdate("model", "key", "New", true, false), session.getCachedIcon().getValue());
    }

    @Test
    public void refreshClearsThePendingEntryShowsTheSectionTitleAndReturnsAfterItsPause() throws Exception {
        NotificationController controller = new NotificationController(context, null, null);
        // This pending entry is the one the refresh must clear.
        controller.pending = "entry";
        RefreshTarget target = new RefreshTarget(context);
        target.setTitle("Icons");
        ItemEditSession session = new ItemEditSession("model", new EditedItem("key", "Name", true, false), new EmailDialog(context));
        long start = System.nanoTime();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new RefreshJob(new RefreshOwner(null, controller, null, null), target, session).execute(continuation));

        // 200_000_000 ns: the refresh returns no sooner than its 200 ms pause.
        assertTrue(System.nanoTime() - start >= 200_000_000L);
        assertNull(controller.pending);
        assertEquals("Icons", session.getText().message);
    }
}
