/*
 * Wires the two view fields of NoticeListActivity: bind looks up each required view by its
 * resource id in source and casts it into the target's field, and unbind sets both fields back to
 * null.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

public class NoticeListActivity$$ViewBinder<T extends NoticeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296792, "field 'lvMessage'");
    target.lvMessage = finder.castView(view, 2131296792, "field 'lvMessage'");
    view = finder.findRequiredView(source, 2131297499, "field 'tvTitleBarRight'");
    target.tvTitleBarRight = finder.castView(view, 2131297499, "field 'tvTitleBarRight'");
  }

  @Override public void unbind(T target) {
    target.lvMessage = null;
    target.tvTitleBarRight = null;
  }
}
