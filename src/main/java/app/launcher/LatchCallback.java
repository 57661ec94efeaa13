/*
 * Lets a thread wait until a Play services task settles: one instance listens for success, failure
 * and cancellation, and whichever callback fires opens the latch a waiter can await.
 */
package app.launcher;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements OnFailureListener, OnCanceledListener, OnSuccessListener<Object> {
    /**
     * The count is one, so the first callback opens the latch, and any later call finds it already
     * at zero and changes nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        this.latch.countDown();
    }
}
