/*
 * Connects an activity's views to its fields and click handling, and later releases them. bind
 * finds each view by id through the finder, casts it into the target's matching field, and hooks
 * the four clickable views to the target's one onViewClicked method. unbind is meant to undo bind
 * on the same target.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.view.LoadMoreListView;

/**
 * T is bounded by ClueActivity, so the field writes and onViewClicked calls compile for that
 * activity or any subclass of it.
 */
public class ClueActivity$$ViewBinder<T extends ClueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the source has no view for the id, and the description string
    // names the field in that error. castView then casts to the field's declared type and fails
    // with the same field name on a mismatch.
    view = finder.findRequiredView(source, 2131296799, "field 'lvReport'");
    target.lvReport = finder.castView(view, 2131296799, "field 'lvReport'");
    view = finder.findRequiredView(source, 2131297207, "field 'tvIncidentChooseDistrict'");
    target.tvIncidentChooseDistrict = finder.castView(view, 2131297207, "field 'tvIncidentChooseDistrict'");
    view = finder.findRequiredView(source, 2131296692, "field 'llIncidentChooseDistrict' and method 'onViewClicked'");
    target.llIncidentChooseDistrict = finder.castView(view, 2131296692, "field 'llIncidentChooseDistrict'");
    // Each clickable view gets its own listener, and all of them forward to onViewClicked, which
    // tells them apart by the clicked view's id. The debouncing base class filters rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297211, "field 'tvIncidentChooseStation'");
    target.tvIncidentChooseStation = finder.castView(view, 2131297211, "field 'tvIncidentChooseStation'");
    view = finder.findRequiredView(source, 2131296695, "field 'llIncidentChooseStation' and method 'onViewClicked'");
    target.llIncidentChooseStation = finder.castView(view, 2131296695, "field 'llIncidentChooseStation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297210, "field 'tvIncidentRoom'");
    target.tvIncidentRoom = finder.castView(view, 2131297210, "field 'tvIncidentRoom'");
    view = finder.findRequiredView(source, 2131296694, "field 'llIncidentRoom' and method 'onViewClicked'");
    target.llIncidentRoom = finder.castView(view, 2131296694, "field 'llIncidentRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296691, "field 'llFiltrate'");
    target.llFiltrate = finder.castView(view, 2131296691, "field 'llFiltrate'");
    view = finder.findRequiredView(source, 2131297499, "field 'tv_reset' and method 'onViewClicked'");
    target.tv_reset = finder.castView(view, 2131297499, "field 'tv_reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the same nine fields that bind set, so the target no longer holds its views. The click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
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
