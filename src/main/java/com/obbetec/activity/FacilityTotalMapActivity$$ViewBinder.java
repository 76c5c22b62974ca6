/*
 * Binds FacilityTotalMapActivity's map view: bind finds it by resource id in source and casts it
 * into mMapView, and unbind clears the field.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

public class FacilityTotalMapActivity$$ViewBinder<T extends com.obbetec.activity.FacilityTotalMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296816, "field 'mMapView'");
    target.mMapView = finder.castView(view, 2131296816, "field 'mMapView'");
  }

  @Override
  public void unbind(T target) {
    target.mMapView = null;
  }
}
