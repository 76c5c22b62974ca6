/*
 * Connects an IncidentActivity's views to its fields and its click handler. bind looks up each
 * required view in the source by id and casts it into the matching field. It also gives the date
 * row and two views without fields a debouncing listener that forwards to onViewClicked. unbind
 * nulls the five fields so the activity no longer holds those views.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;

public class IncidentActivity$$ViewBinder<T extends IncidentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so a renamed
    // or removed view shows up at bind time.
    view = finder.findRequiredView(source, 2131297448, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, 2131297448, "field 'tvStartTime'");
    view = finder.findRequiredView(source, 2131296685, "field 'llChooseDate' and method 'onViewClicked'");
    target.llChooseDate = finder.castView(view, 2131296685, "field 'llChooseDate'");
    // The debouncing listener suppresses rapid repeat taps, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297275, "field 'tvIncidentName'");
    target.tvIncidentName = finder.castView(view, 2131297275, "field 'tvIncidentName'");
    view = finder.findRequiredView(source, 2131297276, "field 'tvIncidentType'");
    target.tvIncidentType = finder.castView(view, 2131297276, "field 'tvIncidentType'");
    view = finder.findRequiredView(source, 2131296811, "field 'mMapView'");
    target.mMapView = finder.castView(view, 2131296811, "field 'mMapView'");
    // This view and the next have no field; only a listener is attached, and onViewClicked tells
    // them apart by view id.
    view = finder.findRequiredView(source, 2131296337, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296557, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvStartTime = null;
    target.llChooseDate = null;
    target.tvIncidentName = null;
    target.tvIncidentType = null;
    target.mMapView = null;
  }
}
