/*
 * Links SysMessageFragment's single lvMessage field to the required list view found by its ID, and
 * sets the field back to null on unbind.
 */
package com.obbetec.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class SysMessageFragment$$ViewBinder<T extends SysMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296792, "field 'lvMessage'");
    target.lvMessage = finder.castView(view, 2131296792, "field 'lvMessage'");
  }

  @Override public void unbind(T target) {
    target.lvMessage = null;
  }
}
