/*
 * Connects HistoryTotalActivity to its layout. bind looks up four views by resource id in source
 * and casts each into the matching target field. It then attaches a debouncing click listener to
 * four more views, all forwarding to onViewClicked, which tells them apart by view id. unbind
 * clears the four fields only; the click listeners stay on their views.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HistoryTotalActivity$$ViewBinder<T extends com.obbetec.activity.HistoryTotalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView puts the description string into its error when no view with that id
    // exists.
    View view;
    view = finder.findRequiredView(source, 2131297233, "field 'tvHistoryTotalStart'");
    target.tvHistoryTotalStart = finder.castView(view, 2131297233, "field 'tvHistoryTotalStart'");
    view = finder.findRequiredView(source, 2131297232, "field 'tvHistoryTotalEnd'");
    target.tvHistoryTotalEnd = finder.castView(view, 2131297232, "field 'tvHistoryTotalEnd'");
    view = finder.findRequiredView(source, 2131296787, "field 'lvHistoryTotal'");
    target.lvHistoryTotal = finder.castView(view, 2131296787, "field 'lvHistoryTotal'");
    view = finder.findRequiredView(source, 2131296395, "field 'edt_name'");
    target.edt_name = finder.castView(view, 2131296395, "field 'edt_name'");
    view = finder.findRequiredView(source, 2131296550, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that follows another too closely, so one tap cannot
    // run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296702, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296701, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296334, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvHistoryTotalStart = null;
    target.tvHistoryTotalEnd = null;
    target.lvHistoryTotal = null;
    target.edt_name = null;
  }
}
