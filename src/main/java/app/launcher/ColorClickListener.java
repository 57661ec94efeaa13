package app.launcher;

import android.view.View;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

/** Chooses one accent colour of the picker and redraws every icon for the new choice. */
public final class ColorClickListener implements View.OnClickListener {
    public final List containers;
    public final ColorSource source;
    public final Map viewMap;
    public final int size;
    public final int choice;

    /** The wallpaper colour's entry, choice 0. */
    public ColorClickListener(RefreshOwner owner, List containers, ColorSource source, Map viewMap, int size,
                              RefreshTarget themeStrategy, DispatchParams params) {
        // The owner, themeStrategy and params are not kept. This constructor always builds the
        // wallpaper entry, choice 0.
        this(containers, source, viewMap, size, 0);
    }

    public ColorClickListener(List containers, ColorSource source, Map viewMap, int size, int choice) {
        this.containers = containers;
        this.source = source;
        this.viewMap = viewMap;
        this.size = size;
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        // The choice is stored first because createIcon reads the selection to decide which icon
        // gets the ring.
        source.select(choice);
        // Keys are the Integer choices. Every icon is redrawn, since the old and the new choice
        // both change shape.
        for (Object entry : viewMap.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            ((ImageView) e.getValue()).setImageDrawable(ColorGrids.createIcon(size, source, (Integer) e.getKey()));
        }
        // The comparison is by identity, so only the tapped container ends up selected.
        for (Object container : containers) {
            ((View) container).setSelected(container == view);
        }
    }
}
