// Stand-in for handmark Android-PullToRefresh's PullToRefreshBase: a vertical LinearLayout that holds the
// refreshable view, follows a vertical drag at the start or end of it, shows the pull / release / refreshing
// label of that end, calls the OnRefreshListener when the pull is let go past the release point (or when
// setRefreshing() is called), and goes back to rest on onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which ends of the view may be pulled. */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;
    private static final int FROM_NONE = 0;
    private static final int FROM_START = 1;
    private static final int FROM_END = 2;

    private static final int STATE_RESET = 0;
    private static final int STATE_PULL_TO_REFRESH = 1;
    private static final int STATE_RELEASE_TO_REFRESH = 2;
    private static final int STATE_REFRESHING = 3;

    private final T refreshableView;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final int touchSlop;
    private final int releaseDistance;

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private int state = STATE_RESET;
    private int pullFrom = FROM_NONE;
    private boolean beingDragged;
    private float initialY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        releaseDistance = dp(context, 56);
        headerLayout = new LoadingLayout(context, "Pull to refresh…", "Release to refresh…", "Loading…");
        footerLayout = new LoadingLayout(context, "Pull to refresh…", "Release to refresh…", "Loading…");
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        attachLoadingLayouts(refreshableView, headerLayout, footerLayout);
    }

    /** Makes the view that is refreshed (a ListView for PullToRefreshListView). */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Puts the header and footer loading layouts in place (as the list's header and footer views). */
    protected abstract void attachLoadingLayouts(T view, View header, View footer);

    /** True when the refreshable view shows its very first content, so a pull down starts. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its very last content, so a pull up starts. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        if (mode != null && mode != this.mode) {
            this.mode = mode;
            if (!isRefreshing()) {
                resetLoadingLayouts();
            }
        }
    }

    public final Mode getMode() {
        return mode;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence pullLabel) {
                headerLayout.pullLabel = pullLabel;
                footerLayout.pullLabel = pullLabel;
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                headerLayout.refreshingLabel = refreshingLabel;
                footerLayout.refreshingLabel = refreshingLabel;
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                headerLayout.releaseLabel = releaseLabel;
                footerLayout.releaseLabel = releaseLabel;
            }
        };
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public final boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    /** True while the header (pull-down) loading layout is showing. */
    public boolean isHeaderShown() {
        return headerLayout.isVisible();
    }

    /** True while the footer (pull-up) loading layout is showing. */
    public boolean isFooterShown() {
        return footerLayout.isVisible();
    }

    /** Starts a refresh from the start (header) as if the user had pulled down, and calls the listener. */
    public final void setRefreshing() {
        if (!isRefreshing() && mode.showHeaderLoadingLayout()) {
            startRefreshing(FROM_START);
        }
    }

    /** Ends the running refresh: the loading layouts hide and the view is back at rest. */
    public final void onRefreshComplete() {
        if (isRefreshing()) {
            resetLoadingLayouts();
        }
    }

    private void startRefreshing(int from) {
        pullFrom = from;
        state = STATE_REFRESHING;
        (from == FROM_START ? headerLayout : footerLayout).showRefreshing(releaseDistance);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    private void resetLoadingLayouts() {
        state = STATE_RESET;
        pullFrom = FROM_NONE;
        beingDragged = false;
        headerLayout.hide();
        footerLayout.hide();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    float dy = event.getY() - initialY;
                    if (dy > touchSlop && mode.showHeaderLoadingLayout() && isReadyForPullStart()) {
                        beingDragged = true;
                        pullFrom = FROM_START;
                    } else if (dy < -touchSlop && mode.showFooterLoadingLayout() && isReadyForPullEnd()) {
                        beingDragged = true;
                        pullFrom = FROM_END;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                return mode.showHeaderLoadingLayout() && isReadyForPullStart()
                        || mode.showFooterLoadingLayout() && isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    return onInterceptTouchEvent(event);
                }
                float dy = event.getY() - initialY;
                int distance = Math.round((pullFrom == FROM_START ? dy : -dy) / FRICTION);
                LoadingLayout layout = pullFrom == FROM_START ? headerLayout : footerLayout;
                if (distance <= 0) {
                    state = STATE_RESET;
                    layout.hide();
                } else if (distance >= releaseDistance) {
                    state = STATE_RELEASE_TO_REFRESH;
                    layout.showPull(distance, true);
                } else {
                    state = STATE_PULL_TO_REFRESH;
                    layout.showPull(distance, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!beingDragged) {
                    return false;
                }
                beingDragged = false;
                if (state == STATE_RELEASE_TO_REFRESH && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefreshing(pullFrom);
                } else {
                    resetLoadingLayouts();
                }
                return true;
        }
        return false;
    }

    static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /** The header or footer: a frame that stays in the list, with a label that shows while pulled or refreshing. */
    static final class LoadingLayout extends FrameLayout {
        CharSequence pullLabel;
        CharSequence releaseLabel;
        CharSequence refreshingLabel;
        private final TextView label;

        LoadingLayout(Context context, CharSequence pull, CharSequence release, CharSequence refreshing) {
            super(context);
            pullLabel = pull;
            releaseLabel = release;
            refreshingLabel = refreshing;
            label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setVisibility(GONE);
            addView(label, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        }

        boolean isVisible() {
            return label.getVisibility() == VISIBLE;
        }

        void showPull(int height, boolean releaseReached) {
            label.setText(releaseReached ? releaseLabel : pullLabel);
            setLabelHeight(height);
        }

        void showRefreshing(int height) {
            label.setText(refreshingLabel);
            setLabelHeight(height);
        }

        void hide() {
            label.setVisibility(GONE);
        }

        private void setLabelHeight(int height) {
            label.getLayoutParams().height = height;
            label.setVisibility(VISIBLE);
            label.requestLayout();
        }
    }
}
