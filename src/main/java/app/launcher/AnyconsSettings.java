package app.launcher;

/** What the anycons customization sheet shows: its preview icons, its feature switch and reset button. */
public final class AnyconsSettings {
    public final IconPreview previewItems;
    /** A FeatureStore: whether anycons are already on. */
    public final Object check;
    /** The view id of the sheet's reset button. */
    public final int resetButtonId;

    /**
     * check is typed as Object, so callers must cast it to a FeatureStore before reading it.
     */
    public AnyconsSettings(IconPreview previewItems, Object check, int resetButtonId) {
        this.previewItems = previewItems;
        this.check = check;
        this.resetButtonId = resetButtonId;
    }
}
