package app.launcher;

public final class TimedToken {
    public final Token token;
    public final long startTime, endTime;

    /**
     * The argument "at" becomes startTime and "from" becomes endTime.
     */
    public TimedToken(final Token token, final long at, final long from) {
        this.token = token;
        startTime = at;
        endTime = from;
    }
}
