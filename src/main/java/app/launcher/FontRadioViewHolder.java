package app.launcher;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import java.io.File;

/** The custom-font tile: shown in the font whose file its payload names, when that file exists. */
public final class FontRadioViewHolder extends SheetTileHolder {
    public FontRadioViewHolder(RadioSheetAdapter adapter, View view) {
        super(adapter, view);
    }

    @Override
    public void bind(DialogItem item) {
        super.bind(item);
        // A payload that is not a String, or a path that is not an existing file, falls back to
        // the default typeface.
        File font = item.payload instanceof String ? new File((String) item.payload) : null;
        ((TextView) itemView).setTypeface(font != null && font.isFile() ? Typeface.createFromFile(font) : Typeface.DEFAULT);
    }
}
