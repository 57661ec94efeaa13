package app.launcher;

/** A message with its unknown fields. */
public class Message2 {
    /**
     * Starts as the empty set rather than null, so reads need no null check.
     */
    public FieldSet fieldSet = FieldSet.EMPTY_SET;
}
