/*
 * Binds the list view with id lvSafeDetail from the given source into the activity's lvSafeDetail
 * field, failing if the view is absent, and clears that field again on unbind.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class SafeDetailListActivity$$ViewBinder<T extends SafeDetailListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvSafeDetail, "field 'lvSafeDetail'");
    target.lvSafeDetail = finder.castView(view, R.id.lvSafeDetail, "field 'lvSafeDetail'");
  }

  @Override
  public void unbind(T target) {
    target.lvSafeDetail = null;
  }
}
