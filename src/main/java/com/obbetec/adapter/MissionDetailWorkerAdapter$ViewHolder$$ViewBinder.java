/*
 * Connects a MissionDetailWorkerAdapter.ViewHolder to one inflated worker row. bind looks up four
 * text views by resource id: index, name, mobile and status. unbind clears the same four fields,
 * so the holder stops holding the row's views.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class MissionDetailWorkerAdapter$ViewHolder$$ViewBinder<T extends MissionDetailWorkerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from source, so a layout that lacks any of these
    // four ids fails at bind time and not later at setText.
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
  }

  @Override
  public void unbind(T target) {
    target.tvIndex = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvStatus = null;
  }
}
