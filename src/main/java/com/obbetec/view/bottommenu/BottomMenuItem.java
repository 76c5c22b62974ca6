package com.obbetec.view.bottommenu;

/**
 * One choice of a BottomMenuFragment: its title, its style and what a tap on it does.
 */
public class BottomMenuItem {

    public enum BottomMenuStyle {
        COMMON
    }

    private String title;
    private BottomMenuStyle style = BottomMenuStyle.COMMON;
    private BottomMenuClickListener menuItemOnClickListener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStyle(BottomMenuStyle style) {
        this.style = style;
    }

    public BottomMenuClickListener getMenuItemOnClickListener() {
        return menuItemOnClickListener;
    }

    public void setMenuItemOnClickListener(BottomMenuClickListener menuItemOnClickListener) {
        this.menuItemOnClickListener = menuItemOnClickListener;
    }
}
