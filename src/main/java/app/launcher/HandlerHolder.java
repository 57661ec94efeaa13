package app.launcher;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class HandlerHolder {
    public final Handler handler;
    /** The views waiting for an avatar, by its key. */
    public final Map<AvatarKey, AvatarTarget> targets = new HashMap<>();

    /**
     * targets starts empty; each key maps to one target, and a new put replaces the old one.
     */
    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
