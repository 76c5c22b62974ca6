/*
 * Copies the time, status, name, address and problem views of an InterviewHistoryListAdapter row
 * into its ViewHolder and clears them again.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class InterviewHistoryListAdapter$ViewHolder$$ViewBinder<T extends InterviewHistoryListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each of the five fields, findRequiredView finds the view in source by its numeric id and
   * fails with the quoted description if it is missing. castView then casts it to the field's
   * type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297495, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131297495, "field 'tvTime'");
    view = finder.findRequiredView(source, 2131297449, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, 2131297449, "field 'tvStatus'");
    view = finder.findRequiredView(source, 2131297365, "field 'tvName'");
    target.tvName = finder.castView(view, 2131297365, "field 'tvName'");
    view = finder.findRequiredView(source, 2131297139, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, 2131297139, "field 'tvAddress'");
    view = finder.findRequiredView(source, 2131297412, "field 'tvProblem'");
    target.tvProblem = finder.castView(view, 2131297412, "field 'tvProblem'");
  }

  /**
   * Nulls all five view fields set in bind.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvProblem = null;
  }
}
