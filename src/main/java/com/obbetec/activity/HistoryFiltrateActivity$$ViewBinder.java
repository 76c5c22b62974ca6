/*
 * Binds HistoryFiltrateActivity's list view: bind finds it by resource id in source and casts it
 * into lvHistoryFiltrate, and unbind clears that field.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

public class HistoryFiltrateActivity$$ViewBinder<T extends com.obbetec.activity.HistoryFiltrateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296786, "field 'lvHistoryFiltrate'");
    target.lvHistoryFiltrate = finder.castView(view, 2131296786, "field 'lvHistoryFiltrate'");
  }

  @Override
  public void unbind(T target) {
    target.lvHistoryFiltrate = null;
  }
}
