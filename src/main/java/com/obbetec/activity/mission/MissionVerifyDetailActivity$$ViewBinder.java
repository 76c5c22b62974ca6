/*
 * Connects the inflated mission review layout to its activity. bind looks up ten required views by
 * id and casts each into the matching field of the target. It also attaches one shared click route
 * for the back, reject and pass controls. unbind resets the same ten fields to null, while the
 * click listeners stay attached to their views.
 */
package com.obbetec.activity.mission;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.obbetec.R;

/**
 * T is the activity type, and its package-visible fields are written directly, so those fields
 * cannot be private.
 */
public class MissionVerifyDetailActivity$$ViewBinder<T extends com.obbetec.activity.mission.MissionVerifyDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One reusable local holds each looked-up view before it is cast or given a listener.
        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field in that failure. A layout change that drops one of these ids therefore
        // surfaces at bind time, not later as a null field.
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName'");
        target.tvTaskName = finder.castView(view, R.id.tv_task_name, "field 'tvTaskName'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_detail_name, "field 'tvDetailName'");
        target.tvDetailName = finder.castView(view, R.id.tv_detail_name, "field 'tvDetailName'");
        view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
        target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
        view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.tv_worker, "field 'tvWorker'");
        target.tvWorker = finder.castView(view, R.id.tv_worker, "field 'tvWorker'");
        view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'");
        target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
        view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'");
        target.tvEndDate = finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'");
        view = finder.findRequiredView(source, R.id.ll_button, "field 'llButton'");
        target.llButton = finder.castView(view, R.id.ll_button, "field 'llButton'");
        // The three clickable ids are only looked up, never stored, so unbind has nothing to clear
        // for them.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // handled, so a fast double tap cannot open two approval dialogs. Each control passes the
        // clicked view on, and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_reject, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only the ten field references are cleared; the listeners set in bind remain on their views.
     */
    @Override
    public void unbind(T target) {
        target.tvStatus = null;
        target.tvTaskName = null;
        target.tvType = null;
        target.tvDetailName = null;
        target.tvDetail = null;
        target.mapView = null;
        target.tvWorker = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.llButton = null;
    }
}
