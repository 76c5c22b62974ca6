/*
 * Binds the history screen's ten views into the target activity's fields and clears them again.
 * bind looks up each view by its resource id in the source and casts it to the field's declared
 * type. unbind sets the same ten fields back to null, so the activity no longer holds those views.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class OnTimeHistoryNewActivity$$ViewBinder<T extends OnTimeHistoryNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when the id is absent from the
   * source, so every one of these ids must exist in the layout. castView uses the same text if the
   * view's type does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_history_back, "field 'ivHistoryBack'");
    target.ivHistoryBack = finder.castView(view, R.id.iv_history_back, "field 'ivHistoryBack'");
    view = finder.findRequiredView(source, R.id.tv_history_month, "field 'tvHistoryMonth'");
    target.tvHistoryMonth = finder.castView(view, R.id.tv_history_month, "field 'tvHistoryMonth'");
    view = finder.findRequiredView(source, R.id.tv_history_day, "field 'tvHistoryDay'");
    target.tvHistoryDay = finder.castView(view, R.id.tv_history_day, "field 'tvHistoryDay'");
    view = finder.findRequiredView(source, R.id.tv_history_total, "field 'tvHistoryTotal'");
    target.tvHistoryTotal = finder.castView(view, R.id.tv_history_total, "field 'tvHistoryTotal'");
    view = finder.findRequiredView(source, R.id.tv_history_add_time, "field 'tvHistoryAddTime'");
    target.tvHistoryAddTime = finder.castView(view, R.id.tv_history_add_time, "field 'tvHistoryAddTime'");
    view = finder.findRequiredView(source, R.id.ll_history_filtrate, "field 'llHistoryFiltrate'");
    target.llHistoryFiltrate = finder.castView(view, R.id.ll_history_filtrate, "field 'llHistoryFiltrate'");
    view = finder.findRequiredView(source, R.id.rl_history_add_time, "field 'rlHistoryAddTime'");
    target.rlHistoryAddTime = finder.castView(view, R.id.rl_history_add_time, "field 'rlHistoryAddTime'");
    view = finder.findRequiredView(source, R.id.iv_history_line_left, "field 'ivHistoryLineLeft'");
    target.ivHistoryLineLeft = finder.castView(view, R.id.iv_history_line_left, "field 'ivHistoryLineLeft'");
    view = finder.findRequiredView(source, R.id.iv_history_line_right, "field 'ivHistoryLineRight'");
    target.ivHistoryLineRight = finder.castView(view, R.id.iv_history_line_right, "field 'ivHistoryLineRight'");
    view = finder.findRequiredView(source, R.id.lv_history, "field 'lvHistory'");
    target.lvHistory = finder.castView(view, R.id.lv_history, "field 'lvHistory'");
  }

  /**
   * Nulls exactly the fields that bind assigned. Any activity code that touches these views after
   * unbind sees null, so such calls must happen before it.
   */
  @Override public void unbind(T target) {
    target.ivHistoryBack = null;
    target.tvHistoryMonth = null;
    target.tvHistoryDay = null;
    target.tvHistoryTotal = null;
    target.tvHistoryAddTime = null;
    target.llHistoryFiltrate = null;
    target.rlHistoryAddTime = null;
    target.ivHistoryLineLeft = null;
    target.ivHistoryLineRight = null;
    target.lvHistory = null;
  }
}
