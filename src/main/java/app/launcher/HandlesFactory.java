package app.launcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the SavedHandlesModel. */
public final class HandlesFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not used to pick the model; a class SavedHandlesModel cannot be cast to
        // throws ClassCastException.
        return modelClass.cast(new SavedHandlesModel());
    }
}
