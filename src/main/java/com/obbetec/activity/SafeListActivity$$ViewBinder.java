/*
 * Binds the GridView with id gvSafeList from the source into the activity's gvSafeList field,
 * failing if it is missing, and sets that field back to null on unbind.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class SafeListActivity$$ViewBinder<T extends SafeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gvSafeList, "field 'gvSafeList'");
    target.gvSafeList = finder.castView(view, R.id.gvSafeList, "field 'gvSafeList'");
  }

  @Override
  public void unbind(T target) {
    target.gvSafeList = null;
  }
}
