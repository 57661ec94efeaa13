// Stands in for dotsindicator's WormDotsIndicator (com.tbuonomo.viewpagerdotsindicator), which can't be had: a plain FrameLayout.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WormDotsIndicator extends FrameLayout {
    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
