/*
 * Connects a MissionManageAdapter.ViewHolder to one mission row. bind looks up ten text views by
 * resource id: start, end and total time, award score, publisher, count, status, creation time,
 * mission name and mission type. It assigns each to the holder field of the same id. unbind sets
 * all ten fields back to null once the holder no longer needs the row. Every id must be in the row
 * layout, because each lookup is a required one.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class MissionManageAdapter$ViewHolder$$ViewBinder<T extends MissionManageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the field name in its message if the id is absent. castView
    // then converts the found view to the field's TextView type before the assignment.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_total_time, "field 'tvTotalTime'");
    target.tvTotalTime = finder.castView(view, R.id.tv_total_time, "field 'tvTotalTime'");
    view = finder.findRequiredView(source, R.id.tv_award_score, "field 'tvAwardScore'");
    target.tvAwardScore = finder.castView(view, R.id.tv_award_score, "field 'tvAwardScore'");
    view = finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
    target.tvPeople = finder.castView(view, R.id.tv_people, "field 'tvPeople'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_mission_name, "field 'tv_mission_name'");
    target.tv_mission_name = finder.castView(view, R.id.tv_mission_name, "field 'tv_mission_name'");
    view = finder.findRequiredView(source, R.id.tv_mission_type, "field 'tv_mission_type'");
    target.tv_mission_type = finder.castView(view, R.id.tv_mission_type, "field 'tv_mission_type'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls exactly the fields that bind set, so the holder keeps no reference to the row's
    // views.
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTotalTime = null;
    target.tvAwardScore = null;
    target.tvPeople = null;
    target.tvCount = null;
    target.tvStatus = null;
    target.tv_time = null;
    target.tv_mission_name = null;
    target.tv_mission_type = null;
  }
}
