package app.launcher;

import androidx.lifecycle.MutableLiveData;

/** A player's events as its observers see them: READY, a PlaybackError, or ErrorCodes.DEFAULT. */
public final class PlayerHost {
    /**
     * setValue must run on the main thread; other threads must use postValue.
     */
    public final MutableLiveData<Object> sink = new MutableLiveData<>();
}
