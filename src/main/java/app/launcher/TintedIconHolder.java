/*
 * Binds a launcher item whose optional icon is tinted with the wallpaper foreground colour and
 * given a shadow. The finished drawable is cached along with the black-theme flag it was built
 * under, and reused until that flag flips. A refresh request launches a RefreshAction in the given
 * scope.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeManager;

public final class TintedIconHolder extends BaseHolder {
    /**
     * The tinted, shadowed icon; null until the first bind that has a resource id.
     */
    public ShadowDrawable cachedDrawable;
    /**
     * Black-theme state the cached drawable was built for; starts false, so the first build relies
     * on the null cache.
     */
    public boolean lastThemeFlag;

    public final TaskScope scope;
    public final Integer iconResId;
    public final HomeState homeState;
    public final WallpaperDependencies wallpaperSource;
    public final ThemeManager themeSource;

    public TintedIconHolder(LauncherItem item, Integer resId, ClickHandler binder, TaskScope scope, HomeState homeState, WallpaperDependencies wallpaperSource, ThemeManager themeSource) {
        super(58, item, 0L, binder, 4);
        this.iconResId = resId;
        this.scope = scope;
        this.homeState = homeState;
        this.wallpaperSource = wallpaperSource;
        this.themeSource = themeSource;
    }

    @Override
    public void bind(ItemViewHolder holder) {
        super.bind(holder);
        final var iconView = holder.iconView;
        if (this.iconResId == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);

            final var wasDarkTheme = lastThemeFlag;
            final var settings = themeSource;
            final var darkTheme = ((ThemeManager) settings).isBlackTheme();
            // Rebuild the tinted icon only when the theme changed or nothing is cached yet.
            if (wasDarkTheme != darkTheme || cachedDrawable == null) {
                lastThemeFlag = darkTheme;

                // The tint colour comes from the theme manager's context, while the shadow colour
                // below comes from the icon view's context.
                final var onWallpaperColor = ErrorReporter.resolveAttr(themeSource.getContext(), R.attr.onWallpaperColor, null, 6);
                final var loaded = DrawableLoader.load(iconView.getContext(), this.iconResId);
                // mutate() keeps the tint from reaching other drawables that share the loaded
                // drawable's state.
                final Drawable drawable = loaded.mutate();
                PackageInfoLoader.applyTint(drawable, onWallpaperColor);
                final var context = iconView.getContext();
                final var shadowColor = ErrorReporter.resolveAttr(context, R.attr.shadowColorOnWallpaper, null, 6);

                this.cachedDrawable = ShadowDrawableFactory.create(drawable, context, 1.0F, shadowColor);
            }
            iconView.setImageDrawable(this.cachedDrawable);
        }
    }

    @Override
    public void launchRefresh(LaunchHost parent, ItemViewHolder holder, View sourceView) {
        // The holder and source view are unused; the work runs asynchronously in the task scope.
        AppServices.launch(scope, null, new RefreshAction(this, null), 3);
    }
}
