/*
 * Supplies avatar drawables and forwards avatar results to a registered target. accept moves each
 * ResultData onto the handler held by view. deliverAvatar hands a result to the target registered
 * under key in that same holder. getAvatar draws initials on a coin, or a tinted user icon when no
 * initials are found.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class AvatarProvider implements ResultListener {
    public Object callback;
    public Object listener;
    public Object view;
    public Object key;
    public boolean loaded;
    public Object context;

    @Override
    public final void accept(ResultData result) {
        ((HandlerHolder) view).handler.post(new ControllerOwner(this, 21, result));
    }

    public final void deliverAvatar(AvatarResult avatarResult) {
        AvatarTarget avatarTarget = (AvatarTarget) ((HandlerHolder) view).targets.get((AvatarKey) key);
        if (avatarTarget != null) {
            avatarTarget.deliver(avatarResult);
        }
    }

    public final Drawable getAvatar(String str, TintSpec tintSpec) {
        String path = CoinRenderer.initialsOf(str);
        if (path == null) {
            Context appContext = (Context) this.context;
            Drawable drawable = DrawableLoader.load(appContext, R.drawable.ic_ip_act_user_circled);
            return new TintedScaledDrawable(drawable, tintSpec, 0.7222222f);
        }
        return CoinRenderer.draw(CoinFace.Companion, path, tintSpec, 0.0f, true, (ThemeColors) listener, 12);
    }
}
