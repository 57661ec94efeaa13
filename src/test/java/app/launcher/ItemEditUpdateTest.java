package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** An item-edit sheet's delayed update of its cached icon. */
public class ItemEditUpdateTest {

    @Test
    public void delayedUpdateWaitsHalfASecondAndSendsTheItemAsItIsThen() throws Exception {
        EditedItem item = new EditedItem("key", "Old", true, false);
        ItemEditSession session = new ItemEditSession("model", item);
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
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new DelayedUpdate(true, session).update(continuation));

        assertTrue(System.nanoTime() - start >= 500_000_000L);
        assertEquals(new ItemUpdate("model", "key", "New", true, false), session.getCachedIcon().getValue());
    }
}
