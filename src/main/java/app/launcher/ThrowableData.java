package app.launcher;

import java.util.List;

public final class ThrowableData extends ThrowableValue {
    public final String type;
    public final String reason;
    public final List frames;
    /**
     * All fields are final. Each instance is one node of an exception chain, linked through
     * causedBy.
     */
    public final ThrowableValue causedBy;
    public final int overflowCount;

    public ThrowableData(String type, String reason, List frames, ThrowableValue causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
