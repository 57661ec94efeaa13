package app.launcher;

import android.graphics.RuntimeShader;

/** The runtime shader that draws a ripple; its uniforms are set through UniformAndIntentUtils. */
public class RippleEffectShader extends RuntimeShader {
    /**
     * The string is shader source; RuntimeShader needs API 33 and throws if it does not compile.
     */
    public RippleEffectShader(String shader) {
        super(shader);
    }
}
