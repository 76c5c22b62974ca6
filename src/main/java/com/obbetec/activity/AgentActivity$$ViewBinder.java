/*
 * Generated ButterKnife binder for AgentActivity. bind looks up the title-bar back image and the
 * agent list by resource id and assigns them to the activity's fields, and unbind sets both fields
 * to null.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

public class AgentActivity$$ViewBinder<T extends AgentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296630, "field 'ivTitleBarBack'");
    target.ivTitleBarBack = finder.castView(view, 2131296630, "field 'ivTitleBarBack'");
    view = finder.findRequiredView(source, 2131296781, "field 'lvAgent'");
    target.lvAgent = finder.castView(view, 2131296781, "field 'lvAgent'");
  }

  @Override
  public void unbind(T target) {
    target.ivTitleBarBack = null;
    target.lvAgent = null;
  }
}
