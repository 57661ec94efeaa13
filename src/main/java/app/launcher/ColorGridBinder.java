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

    public ColorGridBinder(LinkedHashMap viewMap, ArrayList containers, ArrayList dynamicItems, ArrayList staticItems, int columnCount, ColorSource colorSource, RefreshTarget themeStrategy, DispatchParams dispatchParams) {
        super(2);
        this.viewMap = viewMap;
        this.containers = containers;
        this.dynamicItems = dynamicItems;
        this.staticItems = staticItems;
        this.columnCount = columnCount;
        this.colorSource = colorSource;
        this.themeStrategy = themeStrategy;
        this.dispatchParams = dispatchParams;
    }

    @Override
    public final Object invoke(Object parentScope, Object context) {
        RefreshOwner owner = (RefreshOwner) parentScope;
        // Binds the wallpaper-derived color entry first, then the dynamic and static grids, all
        // sharing one view map and container list.
        ConstraintLayout wallpaperColorsContainer = ((View) context).findViewById(R.id.auto_color_container);
        ImageView imageView = wallpaperColorsContainer.findViewById(R.id.icon_image_view);
        // Key 0 is reserved for the wallpaper color icon; the grid bindings add their own entries
        // to the same map.
        this.viewMap.put(0, imageView);
        Drawable drawable = ColorGrids.createIcon(this.columnCount, this.colorSource, 0);
        imageView.setImageDrawable(drawable);
        // The listener receives the shared containers list and view map, so it sees every entry
        // added by the grid bindings below.
        wallpaperColorsContainer.setOnClickListener(new ColorClickListener(owner, this.containers, this.colorSource, this.viewMap, this.columnCount, this.themeStrategy, this.dispatchParams));
        // Added after the listener is created; the list is shared by reference, so the order does
        // not hide this container from it.
        this.containers.add(wallpaperColorsContainer);
        ConstraintLayout systemColorsGrid = ((View) context).findViewById(R.id.grid_wallpaper_system_colors);
        ContactsSource contactsSource = owner.contactsSource;
        // Dynamic items go into the system-colors grid and static items into the static grid; both
        // use the owner's contacts source.
        ColorGrids.bindGrid(this.viewMap, this.containers, this.columnCount, this.colorSource, this.themeStrategy, this.dispatchParams, systemColorsGrid, this.dynamicItems, contactsSource);
        ConstraintLayout staticColorsGrid = ((View) context).findViewById(R.id.grid_static_colors);
        ColorGrids.bindGrid(this.viewMap, this.containers, this.columnCount, this.colorSource, this.themeStrategy, this.dispatchParams, staticColorsGrid, this.staticItems, contactsSource);
        return CoroutineSingletons2.INSTANCE;
    }
}
