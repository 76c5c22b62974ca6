/*
 * Copies the single city-name view of an IssueNoticeFiltrateCityAdapter row into its holder, and
 * clears it on unbind.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class IssueNoticeFiltrateCityAdapter$ViewHolder$$ViewBinder<T extends IssueNoticeFiltrateCityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView finds the view in source by numeric id and fails with the quoted description
   * if absent; castView then types it as the field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297286, "field 'tvIssueNoticeFiltrateCityName'");
    target.tvIssueNoticeFiltrateCityName = finder.castView(view, 2131297286, "field 'tvIssueNoticeFiltrateCityName'");
  }

  @Override public void unbind(T target) {
    target.tvIssueNoticeFiltrateCityName = null;
  }
}
