package app.launcher;

/** A playback rate; multiplier is the rate in thousandths, the microseconds counted per millisecond played. */
public class Token {
    public static final Token DEFAULT = new Token(1f);

    public final float rate;
    public final int multiplier;

    public Token(float rate) {
        this.rate = rate;
        // The rate is rounded to thousandths: 1.5 gives 1500, and 0.3333 gives 333.
        this.multiplier = Math.round(rate * 1000f);
    }
}
