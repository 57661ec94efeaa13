package app.launcher;

import androidx.appcompat.view.menu.MenuBuilder;

/** Callback of a menu presenter: close and sub-menu open. */
public interface Menu {
    /**
     * allMenusAreClosing is true when the whole menu closes, not just a sub-menu.
     */
    void setExpanded(MenuBuilder menu, boolean allMenusAreClosing);

    /**
     * Returns true when the callback itself handles showing the sub-menu.
     */
    boolean onMenuOpened(MenuBuilder subMenu);
}
