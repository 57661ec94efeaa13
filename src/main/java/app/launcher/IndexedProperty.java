package app.launcher;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

/** A view property for animators, picked by index: 6 the transition alpha, 7 the clip bounds. */
public final class IndexedProperty extends Property<View, Object> {
    public final int index;

    public IndexedProperty(Class type, String name, int index) {
        super(type, name);
        this.index = index;
    }

    @Override
    public Object get(View view) {
        // Index 6 reads the transition alpha; every other index, not just 7, reads the clip
        // bounds.
        return index == 6 ? (Object) ViewPropertyCompat.impl.getTransitionAlpha(view) : ViewCompat.getClipBounds(view);
    }

    @Override
    public void set(View view, Object value) {
        // value must be a Float for index 6 and a Rect otherwise, or the cast throws.
        if (index == 6) {
            ViewPropertyCompat.impl.setTransitionAlpha(view, (Float) value);
        } else {
            ViewCompat.setClipBounds(view, (Rect) value);
        }
    }
}
