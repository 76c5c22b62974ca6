/*
 * Assigns the map screen's MapView into MapActivity.mapView on bind and clears it on unbind;
 * binding fails if the layout lacks that view.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;

public class MapActivity$$ViewBinder<T extends com.obbetec.activity.MapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296808, "field 'mapView'");
    target.mapView = finder.castView(view, 2131296808, "field 'mapView'");
  }

  @Override public void unbind(T target) {
    target.mapView = null;
  }
}
