package app.launcher;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/** The window that hosts an action menu. */
public final class MenuHost {
    public Window window;

    public void closeMenu(MenuBuilder menu) {
        // Closes the whole menu, sub-menus included.
        menu.close();
    }
}
