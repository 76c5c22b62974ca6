/*
 * Binds the five detail views of a MessageDetailActivity and connects one clickable view to its
 * onViewClicked method through ButterKnife. Each lookup fails with an error naming the field or
 * method when the id is absent. unbind clears the field references.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297357, "field 'tvMessageDetailTitle'");
    target.tvMessageDetailTitle = finder.castView(view, 2131297357, "field 'tvMessageDetailTitle'");
    view = finder.findRequiredView(source, 2131297355, "field 'tvMessageDetailName'");
    target.tvMessageDetailName = finder.castView(view, 2131297355, "field 'tvMessageDetailName'");
    view = finder.findRequiredView(source, 2131297356, "field 'tvMessageDetailTime'");
    target.tvMessageDetailTime = finder.castView(view, 2131297356, "field 'tvMessageDetailTime'");
    view = finder.findRequiredView(source, 2131297354, "field 'tvMessageDetailContent'");
    target.tvMessageDetailContent = finder.castView(view, 2131297354, "field 'tvMessageDetailContent'");
    view = finder.findRequiredView(source, 2131296837, "field 'ngvMessageDetailPics'");
    target.ngvMessageDetailPics = finder.castView(view, 2131296837, "field 'ngvMessageDetailPics'");
    // This view is only looked up to attach a click handler, so no field stores it.
    view = finder.findRequiredView(source, 2131296630, "method 'onViewClicked'");
    // DebouncingOnClickListener filters clicks that follow each other in quick succession, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * The click listener set in bind stays on its view; only the five field references are cleared.
   */
  @Override public void unbind(T target) {
    target.tvMessageDetailTitle = null;
    target.tvMessageDetailName = null;
    target.tvMessageDetailTime = null;
    target.tvMessageDetailContent = null;
    target.ngvMessageDetailPics = null;
  }
}
