package app.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Generated art: badges and tiled bitmaps drawn on a canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeneratedArtTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void badgeDrawsTintedBackgroundAndCentredIconAndRestoresTheCanvas() {
        Bitmap background = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.WHITE);
        BadgeConfig config = new BadgeConfig(context, background);
        Bitmap badge = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(badge);
        DrawScope scope = new DrawScope(canvas);

        // The red colour set tints the background and the blue drawable is the icon.
        new BadgeDrawFunction(new Random(1), config, 100, new ColorSet(Color.RED), R.drawable.ic_ip_act_bell,
                new ColorDrawable(Color.BLUE)).invoke(scope);

        // (2, 2) is a corner outside the centred icon; (50, 50) is the centre of the 100x100
        // badge.
        assertEquals(Color.RED, badge.getPixel(2, 2));
        assertEquals(Color.BLUE, badge.getPixel(50, 50));
        // A save count of 1 means every save made while drawing was restored.
        assertEquals(1, canvas.getSaveCount());
        // The config keeps the size it was last drawn at.
        assertEquals(100, config.lastSize);
    }

    @Test
    public void tilesOfOneSeedRepeatTheSamePictureFromOneCellOfTheBitmap() {
        int[] cellColors = {Color.RED, Color.GREEN, Color.BLUE};
        Bitmap source = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 30; y++) {
                // Each 10x10 cell of the 30x30 source is one flat colour, and neighbouring cells
                // differ.
                source.setPixel(x, y, cellColors[(x / 10 + y / 10) % 3]);
            }
        }
        // The same seed gives the same pixels.
        int[] first = drawTiles(source, 7);
        assertArrayEquals(first, drawTiles(source, 7));
        assertTrue(first[0] == Color.RED || first[0] == Color.GREEN || first[0] == Color.BLUE);
        // Every output pixel equals the first, so the whole output comes from inside one source
        // cell.
        for (int pixel : first) {
            assertEquals(first[0], pixel);
        }
    }

    private int[] drawTiles(Bitmap source, long seed) {
        Bitmap out = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        new BitmapDrawCoroutine(new Random(seed), source, Color.BLACK, 8).invoke(new DrawScope(new Canvas(out)));
        int[] pixels = new int[24 * 24];
        out.getPixels(pixels, 0, 24, 0, 0, 24, 24);
        return pixels;
    }
}
