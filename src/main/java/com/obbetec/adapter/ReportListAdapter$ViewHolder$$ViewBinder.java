/*
 * Binds the name, time, content and status views of a ReportListAdapter.ViewHolder from one report
 * row, and nulls them in unbind. bind looks up each id inside source and casts it to TextView;
 * ButterKnife.bind in the holder's constructor reaches it.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class ReportListAdapter$ViewHolder$$ViewBinder<T extends ReportListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup throws if the id is missing from the row layout. The message uses the
    // quoted field name.
    view = finder.findRequiredView(source, R.id.tv_item_report_name, "field 'tvItemReportName'");
    target.tvItemReportName = finder.castView(view, R.id.tv_item_report_name, "field 'tvItemReportName'");
    view = finder.findRequiredView(source, R.id.tv_item_report_time, "field 'tvItemReportTime'");
    target.tvItemReportTime = finder.castView(view, R.id.tv_item_report_time, "field 'tvItemReportTime'");
    view = finder.findRequiredView(source, R.id.tv_item_report_content, "field 'tvItemReportContent'");
    target.tvItemReportContent = finder.castView(view, R.id.tv_item_report_content, "field 'tvItemReportContent'");
    // The field keeps its underscore name tv_status, and the quoted text matches it, so errors
    // name it as written.
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
  }

  @Override
  public void unbind(T target) {
    // All four references are dropped, so the holder no longer points at the row's views.
    target.tvItemReportName = null;
    target.tvItemReportTime = null;
    target.tvItemReportContent = null;
    target.tv_status = null;
  }
}
