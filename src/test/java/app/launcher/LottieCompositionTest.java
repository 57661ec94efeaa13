package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Vibrator;
import org.robolectric.RuntimeEnvironment;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.parser.LayerParser;
import com.airbnb.lottie.value.Keyframe;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Lottie composition and layers (with the haptic composition lambda): the pieces' own calls. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LottieCompositionTest {
    // One 100x100 frame with a shape layer "box": a red 40x40 rectangle centred at (50, 50).
    static final String JSON = "{\"v\":\"5.7.0\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"layers\":[{\"ty\":4,\"nm\":\"box\",\"ind\":1,"
            + "\"ip\":0,\"op\":60,\"st\":0,\"ks\":{},\"shapes\":[{\"ty\":\"rc\",\"nm\":\"r\",\"p\":{\"a\":0,\"k\":[50,50]},\"s\":{\"a\":0,\"k\":[40,40]},"
            + "\"r\":{\"a\":0,\"k\":0}},{\"ty\":\"fl\",\"nm\":\"f\",\"c\":{\"a\":0,\"k\":[1,0,0,1]},\"o\":{\"a\":0,\"k\":100}}]}]}";

    @Test
    public void compositionGivesDurationMarkersAndRescaledImages() {
        app.launcher.LottieComposition composition = new app.launcher.LottieComposition();
        composition.startFrame = 0;
        composition.endFrame = 60;
        composition.frameRate = 30;
        // (60 - 0) frames at 30 fps is 2 s, which is 2000 ms.
        assertEquals(2000f, composition.getDuration(), 0f);

        // Lookup ignores case and the trailing \r of the stored name, so "intro" finds "Intro\r".
        Marker intro = new Marker("Intro\r", 0, 10);
        Marker loop = new Marker("loop", 10, 50);
        composition.markers = List.of(intro, loop);
        assertSame(intro, composition.getMarker("intro"));
        assertSame(loop, composition.getMarker("LOOP"));
        assertNull(composition.getMarker("outro"));

        // Images loaded at twice the current density come back at twice their size.
        LottieImageAsset asset = new LottieImageAsset(100, 50, "img", "img.png", "images/");
        asset.setBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        composition.imageAssets = new HashMap(Map.of("img", asset));
        // The ratio to the current density is 2, so the 100x50 image becomes 200x100.
        composition.scale = 2 * com.airbnb.lottie.utils.Utils.dpScale();
        LottieImageAsset scaled = (LottieImageAsset) composition.scaleImages().get("img");
        assertEquals(200, scaled.getWidth());
        assertEquals(100, scaled.getBitmap().getHeight());
    }

    @Test
    public void groupLayerDrawsAndBoundsItsShapes() throws Exception {
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(JSON, null).getValue();
        LottieDrawable drawable = new LottieDrawable();
        // The parent layer is built from the composition's own layers, and the group wraps the
        // first of them, "box".
        CompositionLayer parent = new CompositionLayer(drawable, LayerParser.parse(composition), composition.getLayers(), composition);
        GroupLayer layer = new GroupLayer(composition, drawable, parent, composition.getLayers().get(0));

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // With an identity matrix and full alpha 255, layer units map one to one onto pixels.
        layer.drawLayer(new Canvas(bitmap), new Matrix(), 255);
        // The rectangle spans 30..70, so (50, 50) is inside it and (20, 20) is outside.
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(20, 20));

        RectF bounds = new RectF();
        layer.getBounds(bounds, new Matrix(), false);
        // The bounds come out one unit wider on each side than the 30..70 rectangle.
        assertEquals(new RectF(29, 29, 71, 71), bounds);

        List<KeyPath> found = new ArrayList<>();
        // The path "box" then "f" reaches the fill inside the layer, and there is exactly one
        // match.
        layer.resolveKeyPath(new KeyPath("box", "f"), 0, found, new KeyPath());
        assertEquals(1, found.size());
    }

    @Test
    public void shapeContentTrimsItsPath() throws Exception {
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(JSON, null).getValue();
        LottieDrawable drawable = new LottieDrawable();
        CompositionLayer layer = new CompositionLayer(drawable, LayerParser.parse(composition), composition.getLayers(), composition);
        // A closed 10x10 square from (0, 0), its first quarter trimmed: the top edge.
        List<CubicCurveData> edges = new ArrayList<>();
        // Each edge has both control points on its end point, so the square is drawn with straight
        // segments (0,0)→(10,0)→(10,10)→(0,10)→(0,0).
        for (PointF p : new PointF[] {new PointF(10, 0), new PointF(10, 10), new PointF(0, 10), new PointF(0, 0)}) {
            edges.add(new CubicCurveData(p, p, p));
        }
        ShapeData square = new ShapeData(new PointF(0, 0), true, edges);
        ShapePath shape = new ShapePath("square", 0, new AnimatableShapeValue(List.of(new Keyframe<>(square))), false);
        MergePathsContent content = new MergePathsContent(drawable, layer, shape);
        TrimPathItem trim = new TrimPathItem();
        trim.mode = 1;
        trim.start = new FloatKeyframeAnimation(List.of(new Keyframe<>(0f)));
        // Trimming 0 to 25 with no offset keeps the first quarter of the 40-unit perimeter: 10
        // units, the top edge.
        trim.end = new FloatKeyframeAnimation(List.of(new Keyframe<>(25f)));
        trim.offset = new FloatKeyframeAnimation(List.of(new Keyframe<>(0f)));
        content.setContents(new ArrayList<>(List.of(trim)), List.of());

        RectF bounds = new RectF();
        content.getPath().computeBounds(bounds, true);
        // A zero-height box from (0, 0) to (10, 0): only the top edge remains.
        assertEquals(new RectF(0, 0, 10, 0), bounds);
    }

    @Test
    public void hapticLambdaComposesSlowRiseThenQuickFall() {
        AnimationConfig config = new AnimationConfig();
        // The configurer fills the config. Vibrating with the composed effect lets the shadow
        // record its primitives.
        AnimationConfigurer.instance.invoke(config);
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        vibrator.vibrate(config.composition.compose());

        var segments = shadowOf(vibrator).getPrimitiveSegmentsInPrimitiveEffects();
        assertEquals(5, segments.get(0).id);
        // The first primitive starts after a 100 ms delay; the second is played at scale 0.1.
        assertEquals(100, segments.get(0).delay);
        assertEquals(6, segments.get(1).id);
        assertEquals(0.1f, segments.get(1).scale, 0f);
    }
}
