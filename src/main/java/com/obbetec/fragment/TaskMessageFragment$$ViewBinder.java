package com.obbetec.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class TaskMessageFragment$$ViewBinder<T extends TaskMessageFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvMessage, "field 'lvMessage'");
    target.lvMessage = finder.castView(view, R.id.lvMessage, "field 'lvMessage'");
  }

  @Override public void unbind(T target) {
    target.lvMessage = null;
  }
}
