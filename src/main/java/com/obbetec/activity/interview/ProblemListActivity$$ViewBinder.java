/*
 * Connects ProblemListActivity's tab labels, tab markers and pull-to-refresh list to views found
 * in a source by numeric id. Clicks from two further views are routed to onViewClicked. unbind
 * clears the five stored fields; the two clickable views are never stored, only given listeners.
 */
package com.obbetec.activity.interview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ProblemListActivity$$ViewBinder<T extends ProblemListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing view or a wrong type makes the lookup fail with the quoted field description.
        view = finder.findRequiredView(source, 2131297450, "field 'tvStatus0'");
        target.tvStatus0 = (TextView) finder.castView(view, 2131297450, "field 'tvStatus0'");
        view = finder.findRequiredView(source, 2131296616, "field 'ivStatus0'");
        target.ivStatus0 = (ImageView) finder.castView(view, 2131296616, "field 'ivStatus0'");
        view = finder.findRequiredView(source, 2131297451, "field 'tvStatus1'");
        target.tvStatus1 = (TextView) finder.castView(view, 2131297451, "field 'tvStatus1'");
        view = finder.findRequiredView(source, 2131296617, "field 'ivStatus1'");
        target.ivStatus1 = (ImageView) finder.castView(view, 2131296617, "field 'ivStatus1'");
        view = finder.findRequiredView(source, 2131296798, "field 'lvProblem'");
        target.lvProblem = (PullToRefreshListView) finder.castView(view, 2131296798, "field 'lvProblem'");
        // Both tab containers share one onViewClicked handler, which tells them apart by the
        // clicked view's id. Each listener is debounced so rapid repeat taps are dropped.
        view = finder.findRequiredView(source, 2131296757, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131296758, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvStatus0 = null;
        target.ivStatus0 = null;
        target.tvStatus1 = null;
        target.ivStatus1 = null;
        target.lvProblem = null;
    }
}
