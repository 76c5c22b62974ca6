/*
 * Connects MissionDetailActivity's annotated fields to views from its layout. bind looks up each
 * id in source, casts the view to the field's type and stores it, then attaches the back button to
 * onViewClicked. unbind clears the same eleven fields. ButterKnife.bind calls bind from the
 * activity's onCreate, after setContentView, so every id can be found.
 */
package com.obbetec.activity.mission;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;
import com.obbetec.view.NoScrollListView;

public class MissionDetailActivity$$ViewBinder<T extends MissionDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not in source, and the quoted text names the field
        // in that error. A layout missing any of these ids therefore fails at bind time instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_mission_name, "field 'tvMissionName'");
        target.tvMissionName = finder.castView(view, R.id.tv_mission_name, "field 'tvMissionName'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
        target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.tv_time_total, "field 'tvTimeTotal'");
        target.tvTimeTotal = finder.castView(view, R.id.tv_time_total, "field 'tvTimeTotal'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.nlv_worker, "field 'nlvWorker'");
        target.nlvWorker = finder.castView(view, R.id.nlv_worker, "field 'nlvWorker'");
        // The view with id backIv gets no field. It is looked up only to attach the click handler,
        // and the debouncing listener drops repeat taps that arrive before it re-enables itself.
        view = finder.findRequiredView(source, R.id.backIv, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Setting each reference to null lets the activity stop holding the views it was bound to.
        target.tvTime = null;
        target.tvStatus = null;
        target.tvMissionName = null;
        target.tvType = null;
        target.tvDetail = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvTimeTotal = null;
        target.tvScore = null;
        target.tvCount = null;
        target.nlvWorker = null;
    }
}
