/*
 * Copies the count, title, status icon and content views of an
 * InterviewHistoryDetailProblemAdapter row into its ViewHolder and clears them again.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class InterviewHistoryDetailProblemAdapter$ViewHolder$$ViewBinder<T extends InterviewHistoryDetailProblemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found in source by its numeric id with findRequiredView, which fails with the
   * quoted field description if the view is absent. castView then types it for the field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297413, "field 'tvProblemCount'");
    target.tvProblemCount = finder.castView(view, 2131297413, "field 'tvProblemCount'");
    view = finder.findRequiredView(source, 2131297497, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131297497, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131296615, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, 2131296615, "field 'ivStatus'");
    view = finder.findRequiredView(source, 2131297183, "field 'tvContent'");
    target.tvContent = finder.castView(view, 2131297183, "field 'tvContent'");
  }

  /**
   * Clears the four view references so the holder no longer holds the row.
   */
  @Override public void unbind(T target) {
    target.tvProblemCount = null;
    target.tvTitle = null;
    target.ivStatus = null;
    target.tvContent = null;
  }
}
