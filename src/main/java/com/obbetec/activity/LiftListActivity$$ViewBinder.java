/*
 * Finds the required list view by its resource id, casts it into the activity's lvLiftList field,
 * and clears that field on unbind.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.view.LoadMoreListView;

// Generated code from Butter Knife. Do not modify!
public class LiftListActivity$$ViewBinder<T extends com.obbetec.activity.LiftListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296790, "field 'lvLiftList'");
    target.lvLiftList = (LoadMoreListView) finder.castView(view, 2131296790, "field 'lvLiftList'");
  }

  @Override public void unbind(T target) {
    target.lvLiftList = null;
  }
}
