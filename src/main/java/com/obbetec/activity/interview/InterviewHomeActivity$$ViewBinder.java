/*
 * Routes clicks from four views of InterviewHomeActivity's layout to its single
 * onViewClicked(View) handler. Each view is found by id in source and given its own debounced
 * listener, which passes the clicked view on so the handler can tell the views apart by getId. No
 * fields are stored, which is why unbind has nothing to clear.
 */
package com.obbetec.activity.interview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class InterviewHomeActivity$$ViewBinder<T extends com.obbetec.activity.interview.InterviewHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing, so all four views must be in the layout for
    // bind to finish.
    view = finder.findRequiredView(source, 2131297281, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297416, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297180, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297222, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
