/*
 * Binds the time, type, name and verify-status views of a ReportNewAdapter.ViewHolder from one
 * row, and clears them in unbind.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class ReportNewAdapter$ViewHolder$$ViewBinder<T extends ReportNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and throws, naming the quoted field, if the id is absent. castView
    // casts to the field's TextView or ImageView type.
    view = finder.findRequiredView(source, R.id.tv_report_time, "field 'tvReportTime'");
    target.tvReportTime = finder.castView(view, R.id.tv_report_time, "field 'tvReportTime'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_verify_status, "field 'ivVerifyStatus'");
    target.ivVerifyStatus = finder.castView(view, R.id.iv_verify_status, "field 'ivVerifyStatus'");
  }

  @Override
  public void unbind(T target) {
    // The order differs from the holder's field order, which does not matter here because each
    // field is set independently.
    target.tvReportTime = null;
    target.tvType = null;
    target.tvName = null;
    target.ivVerifyStatus = null;
  }
}
