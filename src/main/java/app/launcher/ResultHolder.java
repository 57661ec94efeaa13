/*
 * Abstract base that pairs an atomic pendingResult slot with result, error and new-request hooks.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResultHolder {
    public final AtomicReference pendingResult = new AtomicReference();

    public abstract void onResult(Response response);

    public abstract void onError(Response response);

    public abstract PrefsStore newRequest();
}
