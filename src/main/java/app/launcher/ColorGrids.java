package app.launcher;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import java.util.Map;

/** The accent colour picker's icons and grids. */
public final class ColorGrids {
    /** A circle of the choice's colour; the chosen one sits in a ring of its colour. */
    public static Drawable createIcon(int size, ColorSource source, int choice) {
        int color = source.colorOf(choice);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        // A colour that is not chosen gets a bare circle. Only the selected one is ringed.
        if (source.getSelected() != choice) {
            return circle;
        }
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        // For example, a size of 60 gives a 5 px ring and a 12 px inset on each side, which leaves
        // a 36 px circle inside the ring.
        ring.setStroke(size / 12, color);
        LayerDrawable ringed = new LayerDrawable(new Drawable[]{ring, circle});
        ringed.setLayerInset(1, size / 5, size / 5, size / 5, size / 5);
        return ringed;
    }

    /** Adds an icon for each colour of items to the grid's flow; a tap on one chooses it. */
    public static void bindGrid(Map viewMap, List containers, int size, ColorSource source, RefreshTarget themeStrategy,
                                DispatchParams params, ConstraintLayout grid, List items, ContactsSource scope) {
        // An empty list hides the grid rather than leaving a blank block.
        grid.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // The grid's first child must be its Flow, or this cast throws.
        Flow flow = (Flow) grid.getChildAt(0);
        for (Object item : items) {
            int choice = (Integer) item;
            ImageView view = new ImageView(grid.getContext());
            // Flow tracks its views by id, so each icon needs one of its own.
            view.setId(View.generateViewId());
            view.setImageDrawable(createIcon(size, source, choice));
            view.setOnClickListener(new ColorClickListener(containers, source, viewMap, size, choice));
            grid.addView(view, new ConstraintLayout.LayoutParams(size, size));
            flow.addView(view);
            // A repeated colour overwrites its earlier map entry, so only the last icon for it is
            // redrawn on a choice.
            viewMap.put(choice, view);
            // Every icon joins containers so that a tap can deselect the others.
            containers.add(view);
        }
    }
}
