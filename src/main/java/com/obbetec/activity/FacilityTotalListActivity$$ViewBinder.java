/*
 * Binds FacilityTotalListActivity's list view: bind finds it by resource id in source and casts it
 * into lvFacilityTotal, and unbind sets that field back to null.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

public class FacilityTotalListActivity$$ViewBinder<T extends com.obbetec.activity.FacilityTotalListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296784, "field 'lvFacilityTotal'");
    target.lvFacilityTotal = finder.castView(view, 2131296784, "field 'lvFacilityTotal'");
  }

  @Override
  public void unbind(T target) {
    target.lvFacilityTotal = null;
  }
}
