package app.launcher;

/** A request waiting for its result: the owner's id and the request code. */
public final class PendingRequest {
    public final int ownerId;
    public final int requestCode;

    /**
     * There is no equals override, so requests with equal ids and codes are still distinct.
     */
    public PendingRequest(int ownerId, int requestCode) {
        this.ownerId = ownerId;
        this.requestCode = requestCode;
    }
}
