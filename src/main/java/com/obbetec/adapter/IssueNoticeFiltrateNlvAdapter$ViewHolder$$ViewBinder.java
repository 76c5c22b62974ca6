/*
 * Connects an IssueNoticeFiltrateNlvAdapter$ViewHolder to an inflated row. bind finds the name
 * text view and the state image view by resource id and stores them in the holder. unbind sets
 * both fields back to null, so the holder no longer refers to the row's views.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class IssueNoticeFiltrateNlvAdapter$ViewHolder$$ViewBinder<T extends IssueNoticeFiltrateNlvAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, and uses the quoted field name
    // in its message. castView then casts the view to the declared type of the target field.
    view = finder.findRequiredView(source, R.id.tv_issue_notice_filtrate_name, "field 'tvIssueNoticeFiltrateName'");
    target.tvIssueNoticeFiltrateName = finder.castView(view, R.id.tv_issue_notice_filtrate_name, "field 'tvIssueNoticeFiltrateName'");
    view = finder.findRequiredView(source, R.id.iv_issue_notice_filtrate_state, "field 'ivIssueNoticeFiltrateState'");
    target.ivIssueNoticeFiltrateState = finder.castView(view, R.id.iv_issue_notice_filtrate_state, "field 'ivIssueNoticeFiltrateState'");
  }

  @Override
  public void unbind(T target) {
    target.tvIssueNoticeFiltrateName = null;
    target.ivIssueNoticeFiltrateState = null;
  }
}
