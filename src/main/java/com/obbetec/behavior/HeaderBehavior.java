package com.obbetec.behavior;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * CoordinatorLayout behavior that shifts its child as nested scrolls happen. The running shift is
 * kept in totalOffset so the header moves with the scroll distance but never goes below minus its
 * height or above zero.
 */
public class HeaderBehavior extends CoordinatorLayout.Behavior {
    /**
     * Cumulative offset applied so far, in pixels, starting at 0.
     */
    int totalOffset = 0;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 根据滑动距离偏移Header View，总偏移量限制在[-高度, 0]之间
     */
    public void offsetHeader(View child, int offsetTopAndBottom) {
        // Example: with height 100 and totalOffset -30, dy 50 gives -80; dy 90 would give -120,
        // which is clamped to -100.
        int newTotalOffset = Math.min(Math.max(totalOffset - offsetTopAndBottom, -child.getHeight()), 0);
        if (totalOffset == newTotalOffset) {
            return;
        }
        // offsetTopAndBottom is relative, so only the difference from the previous total is
        // applied.
        child.offsetTopAndBottom(newTotalOffset - totalOffset);
        totalOffset = newTotalOffset;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency instanceof ScrollView)
            return true;
        return false;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Accepts every nested scroll, on any axis.
        return true;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        //滑动的时候，让Header View跟着动起来
        offsetHeader(child, dyConsumed);
    }
}
