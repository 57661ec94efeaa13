package app.launcher

import androidx.lifecycle.MutableLiveData

/** A value whose changes can be observed. */
class ObservableValue<T> : MutableLiveData<T>()
