/*
 * Binds IssueNoticeFiltrateCityActivity's two annotated fields, the grid and the right-hand title
 * text, to their views by id, and sets both fields back to null on unbind.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class IssueNoticeFiltrateCityActivity$$ViewBinder<T extends IssueNoticeFiltrateCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is not found, findRequiredView fails and the field description is given in the
    // error.
    view = finder.findRequiredView(source, R.id.gv_issue_notice_filtrate_city, "field 'gvIssueNoticeFiltrateCity'");
    target.gvIssueNoticeFiltrateCity = finder.castView(view, R.id.gv_issue_notice_filtrate_city, "field 'gvIssueNoticeFiltrateCity'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null releases the activity's references to the views.
    target.gvIssueNoticeFiltrateCity = null;
    target.tv_right = null;
  }
}
