/*
 * Sets up the wallpaper colour picker inside a view that has already been inflated. When invoked,
 * it wires the automatic-colour tile with an icon and a click listener. It then fills two grids,
 * one from the dynamic item list and one from the static item list. The view map and the container
 * list are shared by every tile and both grids, so they all record into the same collections.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ColorGridBinder extends LambdaBase implements FactoryHandler {
    public final ColorSource colorSource;
    public final List containers;
    public final int columnCount;
    public final DispatchParams dispatchParams;
    public final List dynamicItems;
    public final List staticItems;
    public final RefreshTarget themeStrategy;
    public final Map viewMap;

    /**
     * The 2 passed to the base class is the invoke arity, matching the owner and view arguments
     * taken by invoke.
     */
    public ColorGridBinder(LinkedHashMap map, ArrayList p, ArrayList p2, ArrayList p3, int i, ColorSource wy, RefreshTarget p8, DispatchParams p9) {
        super(2);
        this.viewMap = map;
        this.containers = p;
        this.dynamicItems = p2;
        this.staticItems = p3;
        this.columnCount = i;
        this.colorSource = wy;
        this.themeStrategy = p8;
        this.dispatchParams = p9;
    }

    @Override
    public final Object invoke(Object parentScope, Object context) {
        RefreshOwner owner = (RefreshOwner) parentScope;
        ConstraintLayout wallpaperColorsContainer = (ConstraintLayout) ((View) context).findViewById(R.id.auto_color_container);
        ImageView imageView = (ImageView) wallpaperColorsContainer.findViewById(R.id.icon_image_view);
        // Key 0 is given to the automatic-colour icon before either grid is bound, so the grids
        // share the map with it already in place.
        this.viewMap.put(0, imageView);
        // The icon is built from the same column count and colour source that the grids receive
        // below, with 0 as its third argument.
        Drawable drawable = ColorGrids.createIcon(this.columnCount, this.colorSource, 0);
        imageView.setImageDrawable(drawable);
        // The listener gets the same shared map and container list as the grids, so at click time
        // it sees whatever the grids have added to them by then.
        wallpaperColorsContainer.setOnClickListener(new ColorClickListener(owner, this.containers, this.colorSource, this.viewMap, this.columnCount, this.themeStrategy, this.dispatchParams));
        // The automatic container goes into the list before either grid runs, so it is always the
        // first entry added by this call.
        this.containers.add(wallpaperColorsContainer);
        ConstraintLayout gridLayout = (ConstraintLayout) ((View) context).findViewById(R.id.grid_wallpaper_system_colors);
        Map map = this.viewMap;
        List list = this.containers;
        int columnCount = this.columnCount;
        ColorSource colorSource = this.colorSource;
        RefreshTarget themeStrategy = this.themeStrategy;
        DispatchParams dispatchParams = this.dispatchParams;
        List items = this.dynamicItems;
        ContactsSource contactsSource = owner.contactsSource;
        // The dynamic items are bound into the system-colours grid, using the contacts source
        // taken from the owner.
        ColorGrids.bindGrid(map, list, columnCount, colorSource, themeStrategy, dispatchParams, gridLayout, items, contactsSource);
        ConstraintLayout gridLayout2 = (ConstraintLayout) ((View) context).findViewById(R.id.grid_static_colors);
        // The static items are bound into a second grid with the same shared state and the same
        // contacts source.
        ColorGrids.bindGrid(this.viewMap, this.containers, this.columnCount, this.colorSource, this.themeStrategy, this.dispatchParams, gridLayout2, this.staticItems, contactsSource);
        // The coroutine singleton is returned as the result of the lambda.
        return CoroutineSingletons2.INSTANCE;
    }
}
