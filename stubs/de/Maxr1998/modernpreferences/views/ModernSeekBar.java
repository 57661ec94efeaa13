// Stands in for ModernSeekBar of ModernAndroidPreferences (de.Maxr1998.modernpreferences), which isn't served: a seek bar with a default mark.
package de.Maxr1998.modernpreferences.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ModernSeekBar extends SeekBar {
    public boolean hasTickMarks;
    public int defaultProgress = -1;

    public ModernSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefault(int progress) {
        defaultProgress = progress;
    }
}
