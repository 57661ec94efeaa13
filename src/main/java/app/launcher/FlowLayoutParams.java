package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlowLayoutParams extends BaseLayoutParams {
    public int spanIndex;

    public FlowLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public FlowLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlowLayoutParams(BaseLayoutParams baseLayoutParams) {
        super(baseLayoutParams);
    }

    public FlowLayoutParams(int width, int height) {
        super(width, height);
    }
}
