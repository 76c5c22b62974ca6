/*
 * Binds the audit list screen's views to its activity: each of the four view IDs is looked up in
 * the source, cast and stored in the matching target field. The three tab views also get a
 * debounced click listener that forwards to the same onViewClicked method, which switches on the
 * view ID. unbind clears the same four fields.
 */
package com.obbetec.activity.sjyy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obbetec.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SJYYAuditListActivity$$ViewBinder<T extends SJYYAuditListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the ID is missing from the layout; the string names the
        // field and method, so the failure points at the binding.
        view = finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
        target.tvPass = finder.castView(view, R.id.tv_pass, "field 'tvPass'");
        // The debouncing listener drops extra clicks that arrive in quick succession, so one tap
        // triggers one tab switch.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_check_pending, "field 'tvCheckPending' and method 'onViewClicked'");
        target.tvCheckPending = finder.castView(view, R.id.tv_check_pending, "field 'tvCheckPending'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
        target.tvRefuse = finder.castView(view, R.id.tv_refuse, "field 'tvRefuse'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.mPullRefreshListView, "field 'mPullRefreshListView'");
        target.mPullRefreshListView = finder.castView(view, R.id.mPullRefreshListView, "field 'mPullRefreshListView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the layout's views.
        target.tvPass = null;
        target.tvCheckPending = null;
        target.tvRefuse = null;
        target.mPullRefreshListView = null;
    }
}
