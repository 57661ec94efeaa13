package app.launcher;

import androidx.lifecycle.MutableLiveData;

/**
 * The search toolbar's edit text: its text, whether it was edited, and the screen that shows the
 * keyboard for it. The observers of changes get the text on each notifyChanged.
 */
public final class ToolbarEditState {
    public final StatusBarHost host;
    public final MutableLiveData<String> changes = new MutableLiveData<>();
    public String text;
    public boolean edited;

    public ToolbarEditState(StatusBarHost host, String text) {
        this.host = host;
        this.text = text;
    }

    public void notifyChanged() {
        // setValue must run on the main thread. Observers get the text even when it did not
        // change.
        changes.setValue(text);
    }
}
