package app.launcher;

/**
 * A source that reads through to another.
 */
public abstract class ForwardingSource implements ByteSource {
    public final ByteSource delegate;

    public ForwardingSource(ByteSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        // Returns the delegate's count unchanged; subclasses override read to step in.
        return delegate.read(sink, byteCount);
    }
}
