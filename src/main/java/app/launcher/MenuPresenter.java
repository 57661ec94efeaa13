package app.launcher;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** Callback of a menu: item selection and mode change. */
public interface MenuPresenter {
    /**
     * Returns true when the selection was handled.
     */
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void forwardMenuChange(MenuBuilder menu);
}
