/*
 * Connects a ReportListActivity to its inflated views: bind looks up each view by resource id,
 * casts it into the matching activity field, and gives the three filter rows and the reset label
 * click listeners that all forward to the activity's single onViewClicked. unbind later clears the
 * same nine fields. bind has to run after the layout is set, because every lookup here is a
 * required one and fails when the view is absent.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.view.LoadMoreListView;

public class ReportListActivity$$ViewBinder<T extends ReportListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only describes the binding in the error ButterKnife raises when no view has
    // this id; the same id and text go to castView, so a wrong view type is reported the same way.
    view = finder.findRequiredView(source, 2131296799, "field 'lvReport'");
    target.lvReport = (LoadMoreListView) finder.castView(view, 2131296799, "field 'lvReport'");
    view = finder.findRequiredView(source, 2131297207, "field 'tvIncidentChooseDistrict'");
    target.tvIncidentChooseDistrict = (TextView) finder.castView(view, 2131297207, "field 'tvIncidentChooseDistrict'");
    view = finder.findRequiredView(source, 2131296692, "field 'llIncidentChooseDistrict' and method 'onViewClicked'");
    target.llIncidentChooseDistrict = (LinearLayout) finder.castView(view, 2131296692, "field 'llIncidentChooseDistrict'");
    // The debouncing base class drops further clicks that arrive while one is still being
    // dispatched, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297211, "field 'tvIncidentChooseStation'");
    target.tvIncidentChooseStation = (TextView) finder.castView(view, 2131297211, "field 'tvIncidentChooseStation'");
    view = finder.findRequiredView(source, 2131296695, "field 'llIncidentChooseStation' and method 'onViewClicked'");
    target.llIncidentChooseStation = (LinearLayout) finder.castView(view, 2131296695, "field 'llIncidentChooseStation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297210, "field 'tvIncidentRoom'");
    target.tvIncidentRoom = (TextView) finder.castView(view, 2131297210, "field 'tvIncidentRoom'");
    view = finder.findRequiredView(source, 2131296694, "field 'llIncidentRoom' and method 'onViewClicked'");
    target.llIncidentRoom = (LinearLayout) finder.castView(view, 2131296694, "field 'llIncidentRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llFiltrate gets no listener; the activity only passes it to PopupUtils when it shows a
    // filter popup.
    view = finder.findRequiredView(source, 2131296691, "field 'llFiltrate'");
    target.llFiltrate = (LinearLayout) finder.castView(view, 2131296691, "field 'llFiltrate'");
    view = finder.findRequiredView(source, 2131297499, "field 'tv_reset' and method 'onViewClicked'");
    target.tv_reset = (TextView) finder.castView(view, 2131297499, "field 'tv_reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // These are exactly the fields bind assigned; the click listeners stay on the views
    // themselves.
    target.lvReport = null;
    target.tvIncidentChooseDistrict = null;
    target.llIncidentChooseDistrict = null;
    target.tvIncidentChooseStation = null;
    target.llIncidentChooseStation = null;
    target.tvIncidentRoom = null;
    target.llIncidentRoom = null;
    target.llFiltrate = null;
    target.tv_reset = null;
  }
}
