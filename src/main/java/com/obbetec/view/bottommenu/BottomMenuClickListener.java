package com.obbetec.view.bottommenu;

import android.view.View;

/**
 * Tap on a bottom-menu choice: closes the menu, then hands the choice to onClick(View, BottomMenuItem).
 */
public abstract class BottomMenuClickListener implements View.OnClickListener {
    private final BottomMenuFragment fragment;
    private final BottomMenuItem item;

    public BottomMenuClickListener(BottomMenuFragment fragment, BottomMenuItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        onClick(v, item);
    }

    public abstract void onClick(View v, BottomMenuItem item);
}
