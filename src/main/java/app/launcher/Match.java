package app.launcher;

/** Where a query matched: its score (lower is better) and the position in the matched text. */
public final class Match {
    public final int score;
    public final int position;

    public Match(int score, int position) {
        this.score = score;
        this.position = position;
    }
}
