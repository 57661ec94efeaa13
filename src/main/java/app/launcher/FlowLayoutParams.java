/*
 * RecyclerView layout params with an added span index; every constructor only passes its arguments
 * to the matching RecyclerView.LayoutParams constructor.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class FlowLayoutParams extends RecyclerView.LayoutParams {
    /**
     * Starts at 0 and is not set by any constructor here.
     */
    public int spanIndex;

    public FlowLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public FlowLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlowLayoutParams(RecyclerView.LayoutParams baseLayoutParams) {
        super(baseLayoutParams);
    }

    public FlowLayoutParams(int width, int height) {
        super(width, height);
    }
}
