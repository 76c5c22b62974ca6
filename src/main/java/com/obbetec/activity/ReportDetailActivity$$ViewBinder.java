/*
 * Connects the report detail screen's view fields and click handlers to a view source. bind looks
 * up each required view by integer id through the Finder, casts it into the matching field on the
 * target, and attaches debounced click listeners to two views that forward to
 * target.onViewClicked. unbind clears the same eight fields, so bind must run before those fields
 * are read.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ReportDetailActivity$$ViewBinder<T extends ReportDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is passed so that a failed lookup for a required view names the field
    // or method it was meant for.
    view = finder.findRequiredView(source, 2131297425, "field 'tvReportDetailTime'");
    target.tvReportDetailTime = finder.castView(view, 2131297425, "field 'tvReportDetailTime'");
    view = finder.findRequiredView(source, 2131297423, "field 'tvReportDetailName'");
    target.tvReportDetailName = finder.castView(view, 2131297423, "field 'tvReportDetailName'");
    view = finder.findRequiredView(source, 2131297424, "field 'tvReportDetailPhone'");
    target.tvReportDetailPhone = finder.castView(view, 2131297424, "field 'tvReportDetailPhone'");
    view = finder.findRequiredView(source, 2131297422, "field 'tvReportDetailIdcard'");
    target.tvReportDetailIdcard = finder.castView(view, 2131297422, "field 'tvReportDetailIdcard'");
    view = finder.findRequiredView(source, 2131297421, "field 'tvReportDetailContent'");
    target.tvReportDetailContent = finder.castView(view, 2131297421, "field 'tvReportDetailContent'");
    view = finder.findRequiredView(source, 2131296839, "field 'gridView'");
    target.gridView = finder.castView(view, 2131296839, "field 'gridView'");
    view = finder.findRequiredView(source, 2131296615, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, 2131296615, "field 'ivStatus'");
    view = finder.findRequiredView(source, 2131296677, "field 'llBtn'");
    target.llBtn = finder.castView(view, 2131296677, "field 'llBtn'");
    view = finder.findRequiredView(source, 2131297202, "method 'onViewClicked'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on this view
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This second view forwards to the same onViewClicked, so the target tells the two apart by
    // the clicked view's id.
    view = finder.findRequiredView(source, 2131297382, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the eight view fields are nulled here; the click listeners attached in bind stay on their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.tvReportDetailTime = null;
    target.tvReportDetailName = null;
    target.tvReportDetailPhone = null;
    target.tvReportDetailIdcard = null;
    target.tvReportDetailContent = null;
    target.gridView = null;
    target.ivStatus = null;
    target.llBtn = null;
  }
}
