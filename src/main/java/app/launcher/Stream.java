package app.launcher;

/** A seekable media stream reader attached to an output owner. */
public interface Stream extends Reader {
    void attach(Owner owner);

    /**
     * position is a long, so offsets beyond 2 GB fit.
     */
    void seekTo(long position);

    void finishRequests();

    Stream getDelegate();
}
