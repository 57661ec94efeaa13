/*
 * Suspend lambda that loads the drawable resId from a context and wraps it in a
 * TintedScaledDrawable, tinted with what ErrorReporter.resolveAttr returns for tintResId and
 * scaled by 0.7222222. invoke makes a fresh loader per call and runs its body at once, returning
 * the drawable itself.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

public final class TintedDrawableLoader extends SuspendLambdaBase implements TriFunction {
    public Context context;
    public final int resId;
    public final int tintResId;

    public TintedDrawableLoader(int resId, int tintResId, Continuation completion) {
        super(3, completion);
        this.resId = resId;
        this.tintResId = tintResId;
    }

    @Override
    public final Object invoke(Object receiver, Object context, Object completion) {
        RefreshOwner owner = (RefreshOwner) receiver;
        Context targetContext = (Context) context;
        Continuation continuation = (Continuation) completion;
        TintedDrawableLoader loader = new TintedDrawableLoader(resId, tintResId, continuation);
        // The constructor leaves context null, so it must be set before invokeSuspend reads it.
        loader.context = targetContext;
        return loader.invokeSuspend(CoroutineSingletons2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecker.check(obj);
        Context context = this.context;
        int resId = this.resId;
        Drawable drawable = DrawableLoader.load(context, resId);
        // On a white circle, at the avatar's scale.
        return new TintedScaledDrawable(drawable,
                new TintSpec(-1, ErrorReporter.resolveAttr(context, tintResId, null, 6)), 0.7222222f);
    }
}
