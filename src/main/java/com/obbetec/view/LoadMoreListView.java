package com.obbetec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView that shows a footer and asks its listener for the next page when scrolled to the end.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    private final TextView footer;
    private OnLoadMoreListener loadMoreListener;
    private boolean loading;

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setText("加载中...");
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 24, 0, 24);
        footer.setVisibility(View.GONE);
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setLoadMoreListen(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void finishLoading() {
        loading = false;
        footer.setVisibility(View.GONE);
    }

    public void loadComplete() {
        finishLoading();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && !loading && loadMoreListener != null
                && getAdapter() != null && getLastVisiblePosition() == getAdapter().getCount() - 1) {
            loading = true;
            footer.setVisibility(View.VISIBLE);
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
