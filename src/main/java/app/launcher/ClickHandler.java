package app.launcher;

/** Told which list item was tapped, with the code of the tap. */
public interface ClickHandler {
    /**
     * code tells which tap was made; item is the tapped entry, of any type.
     */
    void onItemClick(int code, Object item);
}
