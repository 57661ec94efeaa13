package app.launcher;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScopeKt;

/** The web suggestions' state in the search: the screen their cards show on and its resources. */
public final class SuggestionsState {
    public final SearchOwner owner;
    public final Resources resources;
    /** The items the suggestions show, or the error that stopped their fetch. */
    public final MutableLiveData<Object> status = new MutableLiveData<>();
    /** Where their fetches run: the main thread, until the screen goes. */
    public final TaskScope scope = CoroutineScopeKt.MainScope()::getCoroutineContext;

    public SuggestionsState(SearchOwner owner) {
        this.owner = owner;
        this.resources = owner.activity.getResources();
    }
}
