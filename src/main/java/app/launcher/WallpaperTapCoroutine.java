/*
 * Sends a wallpaper tap command at a fixed point through the home screen's window. create builds a
 * fresh copy bound to a continuation and stores the HomeActivity in activity; invoke then runs
 * invokeSuspend on that copy at once. invokeSuspend looks up the window token and, when there is
 * one, passes the tap point to the WallpaperManager held by the theme settings; with no token it
 * does nothing.
 */
package app.launcher;

import android.app.WallpaperManager;
import android.graphics.Point;
import android.os.IBinder;
import android.view.View;

import dralalio.launcher.theming.ThemeSettings;
import dralalio.launcher.ui.HomeActivity;

import kotlin.coroutines.Continuation;

public final class WallpaperTapCoroutine extends SuspendLambdaBase implements FactoryHandler {
    /**
     * Left null by the constructor and set only in create, so invokeSuspend must run on an
     * instance made through create.
     */
    public Object activity;
    public final ThemeProvider themeProvider;
    public final Point tapPoint;

    public WallpaperTapCoroutine(ThemeProvider themeProvider, Point point, Continuation continuation) {
        super(2, continuation);
        this.themeProvider = themeProvider;
        this.tapPoint = point;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WallpaperTapCoroutine coroutine = new WallpaperTapCoroutine(this.themeProvider, this.tapPoint, continuation);
        coroutine.activity = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new coroutine per call keeps this instance's activity untouched; the result of
        // invokeSuspend is dropped and the singleton returned.
        WallpaperTapCoroutine coroutine = (WallpaperTapCoroutine) create((HomeActivity) obj, (Continuation) obj2);
        kotlin.Unit unit = CoroutineSingletons2.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecker.check(obj);
        HomeActivity activity = (HomeActivity) this.activity;
        // peekDecorView does not create the decor view, so it can be null before the window is set
        // up.
        View decorView = activity.getWindow().peekDecorView();
        IBinder windowToken = decorView != null ? decorView.getWindowToken() : null;
        // Only a window that is attached has a token to send the tap with
        if (windowToken != null) {
            WallpaperManager wallpaperManager = ((ThemeSettings) this.themeProvider.themeHolder).getWallpaperManager();
            // Sends the tap point's coordinates as given, with z as 0 and no extras Bundle.
            wallpaperManager.sendWallpaperCommand(windowToken, "android.wallpaper.tap", this.tapPoint.x, this.tapPoint.y, 0, null);
        }
        return CoroutineSingletons2.INSTANCE;
    }
}
