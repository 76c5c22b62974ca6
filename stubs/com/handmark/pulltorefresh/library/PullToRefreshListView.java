// Stand-in for handmark Android-PullToRefresh's PullToRefreshListView: a PullToRefreshBase holding a real
// ListView (getRefreshableView()), whose pull-down and pull-up loading layouts are the list's header and
// footer views, so list positions start at 1 as with the library.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected void attachLoadingLayouts(ListView listView, View header, View footer) {
        listView.addHeaderView(header, null, false);
        listView.addFooterView(footer, null, false);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !getRefreshableView().canScrollList(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        if (!list.canScrollList(1)) {
            return true;
        }
        // the hidden footer has no height, so the list never lays it out below a full screen of rows: the end is
        // reached when the row before the footers is the last one laid out and shows whole
        View last = list.getChildAt(list.getChildCount() - 1);
        return last != null && list.getLastVisiblePosition() == list.getCount() - list.getFooterViewsCount() - 1
                && last.getBottom() <= list.getHeight() - list.getListPaddingBottom();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
