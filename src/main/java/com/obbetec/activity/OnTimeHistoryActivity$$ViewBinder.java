/*
 * Wires OnTimeHistoryActivity's one list field: bind looks up the required view by resource id in
 * source and casts it into lvHistory, and unbind sets it to null.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

public class OnTimeHistoryActivity$$ViewBinder<T extends OnTimeHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296785, "field 'lvHistory'");
    target.lvHistory = finder.castView(view, 2131296785, "field 'lvHistory'");
  }

  @Override public void unbind(T target) {
    target.lvHistory = null;
  }
}
