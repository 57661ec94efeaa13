package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public final class CardBuilderCompanion {
    /** A placeholder avatar for a sender without an icon: a circle in the accent colour (lighter in rows). */
    public static Drawable personAvatar(Context context, SenderInfo sender, int color, boolean small) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(small ? (color & 0x00FFFFFF) | 0xB0000000 : color);
        int size = Math.round((small ? 24 : 40) * context.getResources().getDisplayMetrics().density);
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
        return drawable;
    }
}
