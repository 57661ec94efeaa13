package app.launcher;

import android.content.res.Resources;

/** The web suggestions' state in the search: the screen their cards show on and its resources. */
public final class SuggestionsState {
    public final SearchOwner dataSaverState;
    public final Resources resources;

    public SuggestionsState(SearchOwner dataSaverState) {
        this.dataSaverState = dataSaverState;
        this.resources = dataSaverState.activity.getResources();
    }
}
