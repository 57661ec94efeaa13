package app.launcher;

import java.util.ArrayList;

/**
 * Holds the mutable state for one render session. The thread-local context is shared by all
 * instances.
 */
public final class RenderState {
    public Layer rootLayer;
    public final FlagTable pool = new FlagTable();
    public final ArrayList listeners = new ArrayList();
    public final SessionHandle handler = new SessionHandle(this);
    public long frameTime = 0;
    public boolean isDirty = false;

    public static final ThreadLocal localContext = new ThreadLocal<>();

    /** Posts the frames that drive a render state (the frame callback provider). */
    public interface Layer {
    }

    /** Hands a frame to the render state it was made for (SessionHandle.kt is another role). */
    public static final class SessionHandle {
        public final RenderState state;

        public SessionHandle(RenderState state) {
            this.state = state;
        }
    }
}
