package app.launcher;

import java.util.concurrent.CountDownLatch;

/**
 * Any outcome, whether failure, cancel or result, releases the single latch count, so a waiter
 * wakes on the first one.
 */
public final class LatchCallback implements FailureListener, CancelListener, ResultListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void onCancel() {
        this.latch.countDown();
    }

    @Override
    public final void onResult(Object result) {
        this.latch.countDown();
    }
}
