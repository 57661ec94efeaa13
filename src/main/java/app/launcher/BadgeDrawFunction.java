/*
 * Draws an app badge into a DrawScope in two stages: first a bitmap background in a randomly
 * chosen rectangle, then a tinted icon centred on it with a pulse effect drawn over the icon's
 * bitmap. The pulse animator is cached in the shared BadgeConfig and rebuilt only when the
 * requested size differs from the last one, so instances drawing at one size reuse it. Canvas
 * state is saved before the icon is translated and restored in a finally block, so later drawing
 * is never left offset, even when loading or tinting fails.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Random;

public final class BadgeDrawFunction extends LambdaBase implements DatabaseMigration {

        public BadgeDrawFunction(Random random, BadgeConfig config, int size,
                          ColorSet colors, int alpha, Drawable icon) {
            super(1);
            this.random = random;
            this.config = config;
            this.size = size;
            this.colors = colors;
            this.alpha = alpha;
            this.icon = icon;
        }


        @Override
        public final Object invoke(Object arg) {
            DrawScope scope = (DrawScope) arg;

            // The rectangle comes from the shared Random, so the same seed and bitmap give the
            // same background placement.
            Rect bounds = DrawScope.pickRect(random, config.bitmap, 4, 4, false);
            DrawScope.drawOnto(scope, random, true,
                    new BitmapJob(config, colors, bounds, 5));

            // The icon takes 62% of the badge and is centred, so the left and top offsets are
            // equal; for size 100 that gives iconSize 62 and an offset of 19.0.
            int iconSize = CoroutineChecks.roundToInt(size * 0.62f);
            float iconLeft = (size - iconSize) / 2.0f;
            float iconTop = iconLeft;
            Canvas canvas = scope.getCanvas();
            int saveCount = canvas.save();

            canvas.translate(iconLeft, iconTop);
            try {
                Drawable iconDrawable = DrawableLoader.load(config.context, alpha);
                // Keeps the colour's RGB and replaces its alpha with 127 (255 * 0.5 truncated),
                // which is a half-transparent tint.
                PackageInfoLoader.applyTint(iconDrawable,
                        colors.color & 0xFFFFFF | ((int) (255 * 0.5f) << 24));
                iconDrawable.setBounds(new Rect(0, 0, iconSize, iconSize));
                iconDrawable.draw(scope.getCanvas());
                // Recreate the pulse animator whenever the size changes.
                if (config.lastSize != size) {
                    config.pulse = new PulseAnimator(size, 0.2f, 4);
                    config.lastSize = size;
                }
                PulseAnimator pulse = config.pulse;
                // This is reached when config.lastSize already matched size before any animator
                // was stored.
                if (pulse == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Bitmap iconBitmap = PackageInfoLoader.toBitmap(icon, iconSize, 2);
                int canvasAlpha = 255;
                pulse.drawPulse(iconBitmap, scope.getCanvas(), canvasAlpha, 0, colors.color);
            } finally {
                // Undoes the translate even if drawing throws, so the caller's canvas keeps its
                // original origin.
                canvas.restoreToCount(saveCount);
            }


            return CoroutineSingletons2.INSTANCE;
        }

        public final Random random;
        public final BadgeConfig config;
        public final int size;
        public final ColorSet colors;
        public final int alpha;
        public final Drawable icon;
    }
