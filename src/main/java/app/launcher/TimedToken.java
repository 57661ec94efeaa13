/*
 * Bundles a Token with its start and end times in final fields; the constructor checks neither
 * their order nor null.
 */
package app.launcher;

public final class TimedToken {
    public final Token token;
    public final long startTime, endTime;

    public TimedToken(final Token token, final long startTime, final long endTime) {
        this.token = token;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
