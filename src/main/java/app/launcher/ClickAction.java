package app.launcher;

import android.view.View;

import dralalio.launcher.ui.BaseActivity;

/** Click handlers; kind 9 is the large button, which opens the search. */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // For kinds that need no item; item is null here.
        this.item = null;
    }

    public ClickAction(Object target, int kind, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on kind, and any other kind does nothing. The target must match its kind, or
        // the cast throws ClassCastException.
        if (kind == 9) {
            ((BaseActivity) target).rootViewModel().openSearch();
        } else if (kind == 5) {
            ((IconPickerScreen) target).resetIcon((LauncherItem) item);
        } else if (kind == 7) {
            ((kotlinx.coroutines.CompletableDeferred) target).complete(item);
        }
    }
}
