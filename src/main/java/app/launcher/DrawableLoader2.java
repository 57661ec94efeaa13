package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Suspend lambda of three arguments that returns the drawable at resId tinted with the color
 * resolved from tintResId.
 */
public final class DrawableLoader2 extends SuspendLambdaBase implements SuspendFunction3 {
    public Context context;
    public final int resId;
    public final int tintResId;

    public DrawableLoader2(int resId, int tintResId, Continuation completion) {
        super(3, completion);
        this.resId = resId;
        this.tintResId = tintResId;
    }

    @Override
    public final Object invoke(Object receiver$0, Object p2, Object p3) {
        RefreshOwner owner = (RefreshOwner) receiver$0;
        Context targetContext = (Context) p2;
        Continuation continuation = (Continuation) p3;
        // Each call works on a fresh copy, so the captured context belongs to that call only.
        DrawableLoader2 loader = new DrawableLoader2(resId, tintResId, continuation);
        loader.context = targetContext;
        // The body has no suspension point, so the drawable is returned directly.
        return loader.invokeSuspend(CoroutineSingletons2.UNDECIDED);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecker.checkResult(obj);
        Context context = this.context;
        int resId = this.resId;
        Object resourceResolver = ResourceResolver.INSTANCE;
        Drawable drawable = DrawableLoader.load(context, resId);
        return new TintedDrawable(drawable,
                new TintSpec(-1, ResourceResolver.resolveColor(context, tintResId)), 0.0F, null, 12);
    }
}
