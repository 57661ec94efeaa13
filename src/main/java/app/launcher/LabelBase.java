package app.launcher;

/** Labels for a search: what a query shows, and whether a source answers an empty query. */
public abstract class LabelBase {
    public abstract boolean isEmptyWord(String word);

    public abstract LabelResult segmentLabels(String result, String target);
}
