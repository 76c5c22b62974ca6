package com.obbetec.bean;

import android.graphics.drawable.Drawable;

/**
 * One module of the business grid: its name (also what a tap switches on) and its icon.
 */
public class GroupBean {

    private String name;
    private Drawable icon;

    public GroupBean(String name, Drawable icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
