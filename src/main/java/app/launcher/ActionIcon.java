package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The icon of a sheet row, loaded when the row is shown. */
public interface ActionIcon {
    /**
     * Takes the showing context, so the icon follows that context's theme and resources.
     */
    Drawable load(Context context);
}
