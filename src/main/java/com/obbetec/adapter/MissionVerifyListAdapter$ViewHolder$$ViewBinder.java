/*
 * Connects a MissionVerifyListAdapter.ViewHolder to one verification row. bind looks up eight text
 * views and one image view by resource id and assigns each to the matching holder field. unbind
 * sets those nine fields back to null. Each lookup is required, so a missing id throws at bind
 * time.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class MissionVerifyListAdapter$ViewHolder$$ViewBinder<T extends MissionVerifyListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to each field's type. That makes iv_status an ImageView and all the other ids
    // TextViews, and a view of any other type makes the cast fail.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.tv_to_verify, "field 'tvToVerify'");
    target.tvToVerify = finder.castView(view, R.id.tv_to_verify, "field 'tvToVerify'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_reporter, "field 'tv_reporter'");
    target.tv_reporter = finder.castView(view, R.id.tv_reporter, "field 'tv_reporter'");
  }

  @Override
  public void unbind(T target) {
    // These are the same nine fields that bind assigns, so after unbind the holder refers to none
    // of the row's views.
    target.tvName = null;
    target.tvType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCount = null;
    target.ivStatus = null;
    target.tvToVerify = null;
    target.tvStatus = null;
    target.tv_reporter = null;
  }
}
