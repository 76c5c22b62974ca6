/*
 * Looks up the required pull-to-refresh list by its resource id and casts it into the activity's
 * lvCompany field; unbind sets that field back to null.
 */
package com.obbetec.activity.interview;

import android.view.View;

import butterknife.ButterKnife;

public class CompanyListActivity$$ViewBinder<T extends com.obbetec.activity.interview.CompanyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296783, "field 'lvCompany'");
    target.lvCompany = finder.castView(view, 2131296783, "field 'lvCompany'");
  }

  @Override
  public void unbind(T target) {
    target.lvCompany = null;
  }
}
