/*
 * Thin static helpers of two kinds: setters that write named float and color uniforms on a ripple
 * shader, and getters that read typed Parcelable extras from an Intent. Each setter forwards one
 * value under a fixed uniform name, so the names must match those the shader declares. The getters
 * use the class-typed getParcelableExtra overload, which needs API level 33, and return null when
 * the key is missing or the value is of another type.
 */
package app.launcher;

import android.content.Intent;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.UserHandle;

public abstract class UniformAndIntentUtils
{
    public static void setFadeSparkle(final RippleEffectShader shader, final float value) {
        shader.setFloatUniform("in_fadeSparkle", value);
    }
    
    public static void setSparkleStrength(final RippleEffectShader shader) {
        // Sparkle strength is fixed at 0.3 rather than taken from the caller.
        shader.setFloatUniform("in_sparkle_strength", 0.3f);
    }
    
    public static void setColor(final RippleEffectShader shader, final int color) {
        shader.setColorUniform("in_color", color);
    }
    
    public static Object getShortcutIconResource(final Intent intent) {
        // Typed as Parcelable, so any parcelable stored under this key is returned.
        return intent.getParcelableExtra("android.intent.extra.shortcut.ICON_RESOURCE", Parcelable.class);
    }
    
    public static Object getShortcutIcon(final Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.shortcut.ICON", Parcelable.class);
    }
    
    /**
     * Returns null unless the extra is a Messenger.
     */
    public static Object getClientCallbackMessenger(final Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
    
    public static void setDistortRadial(final RippleEffectShader shader, final float value) {
        shader.setFloatUniform("in_distort_radial", value);
    }
    
    public static void setDistortXy(final RippleEffectShader shader, final float value) {
        shader.setFloatUniform("in_distort_xy", value);
    }
    
    public static Object getShortcutIntent(final Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.shortcut.INTENT", Intent.class);
    }
    
    public static void setTime(final RippleEffectShader shader, final float value) {
        shader.setFloatUniform("in_time", value);
    }
    
    public static void setFadeFill(final RippleEffectShader shader, final float value) {
        shader.setFloatUniform("in_fadeFill", value);
    }
    
    public static void setThickness(final RippleEffectShader shader, final float value) {
        shader.setFloatUniform("in_thickness", value);
    }
    
    public static void setFadeRing(final RippleEffectShader shader, final float value) {
        shader.setFloatUniform("in_fadeRing", value);
    }
    
    public static void setCornerRadius(final RippleEffectShader shader, final float value) {
        shader.setFloatUniform("in_cornerRadius", value);
    }
    
    public static void setBlur(final RippleEffectShader shader, final float value) {
        shader.setFloatUniform("in_blur", value);
    }
    
    /**
     * General form of the getters above for any key, typed as Parcelable.
     */
    public static Object getParcelableExtra(final Intent intent, final String key) {
        return intent.getParcelableExtra(key, Parcelable.class);
    }
    
    public static void setCenter(final RippleEffectShader shader, final float x, final float y) {
        // x and y are written together as a two-component uniform.
        shader.setFloatUniform("in_center", x, y);
    }
    
    public static void setPixelDensity(final RippleEffectShader shader, final float value) {
        shader.setFloatUniform("in_pixelDensity", value);
    }
    
    /**
     * Width and height go into one two-component uniform, in the same order.
     */
    public static void setSize(final RippleEffectShader shader, final float width, final float height) {
        shader.setFloatUniform("in_size", width, height);
    }
    
    public static Object getUser(final Intent intent) {
        // Returns null unless the extra is a UserHandle.
        return intent.getParcelableExtra("android.intent.extra.USER", UserHandle.class);
    }

}
