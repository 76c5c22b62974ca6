/*
 * Connects the annotated fields of InterviewHistoryDetailActivity to views in its inflated layout,
 * and wires one click handler. bind looks up each required view in source by integer id, casts it
 * to the field's type and stores it on target. unbind clears the same ten fields. bind has to run
 * after the layout is set, because every lookup expects its view to exist.
 */
package com.obbetec.activity.interview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class InterviewHistoryDetailActivity$$ViewBinder<T extends com.obbetec.activity.interview.InterviewHistoryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the description string, when the id is not in source. A view
    // missing from the layout therefore stops bind instead of leaving a null field.
    view = finder.findRequiredView(source, 2131297495, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131297495, "field 'tvTime'");
    view = finder.findRequiredView(source, 2131297181, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, 2131297181, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, 2131297139, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, 2131297139, "field 'tvAddress'");
    view = finder.findRequiredView(source, 2131296525, "field 'ivAddress'");
    target.ivAddress = finder.castView(view, 2131296525, "field 'ivAddress'");
    view = finder.findRequiredView(source, 2131296798, "field 'lvProblem'");
    target.lvProblem = finder.castView(view, 2131296798, "field 'lvProblem'");
    view = finder.findRequiredView(source, 2131296484, "field 'gvPics'");
    target.gvPics = finder.castView(view, 2131296484, "field 'gvPics'");
    view = finder.findRequiredView(source, 2131296634, "field 'ivVideo'");
    target.ivVideo = finder.castView(view, 2131296634, "field 'ivVideo'");
    view = finder.findRequiredView(source, 2131296743, "field 'llProblem'");
    target.llProblem = finder.castView(view, 2131296743, "field 'llProblem'");
    view = finder.findRequiredView(source, 2131296730, "field 'llPics'");
    target.llPics = finder.castView(view, 2131296730, "field 'llPics'");
    view = finder.findRequiredView(source, 2131296767, "field 'llVideo'");
    target.llVideo = finder.castView(view, 2131296767, "field 'llVideo'");
    // This view is not kept as a field; only a click listener is attached to it.
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view = finder.findRequiredView(source, 2131296592, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener stays on its view and still refers to
    // target.
    target.tvTime = null;
    target.tvCompanyName = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.lvProblem = null;
    target.gvPics = null;
    target.ivVideo = null;
    target.llProblem = null;
    target.llPics = null;
    target.llVideo = null;
  }
}
