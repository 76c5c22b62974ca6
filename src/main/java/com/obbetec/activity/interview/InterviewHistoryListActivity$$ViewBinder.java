/*
 * Attaches the two bound fields of InterviewHistoryListActivity to views looked up by id in
 * source, and clears them in unbind. The title-bar text view also gets a debounced click listener
 * that calls onViewClicked, so one lookup serves both the field and the handler.
 */
package com.obbetec.activity.interview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class InterviewHistoryListActivity$$ViewBinder<T extends com.obbetec.activity.interview.InterviewHistoryListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297499, "field 'tvTitleBarRight' and method 'onViewClicked'");
    target.tvTitleBarRight = finder.castView(view, 2131297499, "field 'tvTitleBarRight'");
    // At this point view still holds the title-bar view, so the listener lands on it before view
    // is reused for the list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, 2131296785, "field 'lvHistory'");
    target.lvHistory = finder.castView(view, 2131296785, "field 'lvHistory'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleBarRight = null;
    target.lvHistory = null;
  }
}
