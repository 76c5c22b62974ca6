/*
 * Wires the owner info screen. Three views go into the activity's fields, and both the filter text
 * and the back button send their clicks to the activity's onViewClicked.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

public class OwnerInfoActivity$$ViewBinder<T extends OwnerInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_owner_info_search, "field 'edtOwnerInfoSearch'");
    target.edtOwnerInfoSearch = finder.castView(view, R.id.edt_owner_info_search, "field 'edtOwnerInfoSearch'");
    view = finder.findRequiredView(source, R.id.lv_owner_info, "field 'lvOwnerInfo'");
    target.lvOwnerInfo = finder.castView(view, R.id.lv_owner_info, "field 'lvOwnerInfo'");
    view = finder.findRequiredView(source, R.id.tv_owner_info_filtrate, "field 'tvOwnerInfoFiltrate' and method 'onViewClicked'");
    target.tvOwnerInfoFiltrate = finder.castView(view, R.id.tv_owner_info_filtrate, "field 'tvOwnerInfoFiltrate'");
    // DebouncingOnClickListener drops clicks that arrive straight after one it has just handled,
    // so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button has only a click binding and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.edtOwnerInfoSearch = null;
    target.lvOwnerInfo = null;
    target.tvOwnerInfoFiltrate = null;
  }
}
