package app.launcher;

/** A clock whose time runs at a settable rate. */
public interface Stopwatch {
    long getElapsedMillis();

    Token getRate();

    boolean isPaused();

    /**
     * The rate is passed as a Token and read back through getRate.
     */
    void setRate(Token token);
}
