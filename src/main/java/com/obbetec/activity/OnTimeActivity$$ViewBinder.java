/*
 * Wires the six view fields of OnTimeActivity, the back, history and refresh icons and the
 * on-time, message and date texts. bind looks up each required view by its resource id in source
 * and casts it into the matching target field, giving an error text that names the field. unbind
 * sets every one of those fields back to null.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

public class OnTimeActivity$$ViewBinder<T extends OnTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296527, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131296527, "field 'ivBack'");
    view = finder.findRequiredView(source, 2131296546, "field 'ivHistory'");
    target.ivHistory = finder.castView(view, 2131296546, "field 'ivHistory'");
    view = finder.findRequiredView(source, 2131296594, "field 'ivRefresh'");
    target.ivRefresh = finder.castView(view, 2131296594, "field 'ivRefresh'");
    view = finder.findRequiredView(source, 2131297371, "field 'tvOnTime'");
    target.tvOnTime = finder.castView(view, 2131297371, "field 'tvOnTime'");
    view = finder.findRequiredView(source, 2131297353, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, 2131297353, "field 'tvMessage'");
    view = finder.findRequiredView(source, 2131297187, "field 'tvDate'");
    target.tvDate = finder.castView(view, 2131297187, "field 'tvDate'");
  }

  /**
   * Clears all six fields so the activity no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.ivHistory = null;
    target.ivRefresh = null;
    target.tvOnTime = null;
    target.tvMessage = null;
    target.tvDate = null;
  }
}
