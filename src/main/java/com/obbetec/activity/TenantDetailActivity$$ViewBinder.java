/*
 * Connects the tenant-detail layout to the activity's view fields and sends their clicks to the
 * activity. bind looks up each required view by id in source, casts it to the field's type and
 * stores it on the target. For views tied to onViewClicked, it also attaches a listener that
 * forwards the clicked view. unbind clears the same fields afterwards. bind must run before any of
 * these fields is read; the activity calls it right after setContentView in onCreate.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TenantDetailActivity$$ViewBinder<T extends com.obbetec.activity.TenantDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to the view found just
    // before it, so a lookup and its setOnClickListener must stay together in this order.
    View view;
    // findRequiredView fails with the quoted description when the source has no view with this id,
    // so a missing view is reported when the screen opens instead of surfacing later as a null
    // field.
    view = finder.findRequiredView(source, 2131296432, "field 'edt_tenant_detail_phone'");
    target.edt_tenant_detail_phone = finder.castView(view, 2131296432, "field 'edt_tenant_detail_phone'");
    view = finder.findRequiredView(source, 2131296455, "field 'ev_tenant_detail_address' and method 'onViewClicked'");
    target.ev_tenant_detail_address = finder.castView(view, 2131296455, "field 'ev_tenant_detail_address'");
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // quick double tap runs onViewClicked once. The clicked view is passed on so the activity can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297493, "field 'tvTenantDetailAddress'");
    target.tvTenantDetailAddress = finder.castView(view, 2131297493, "field 'tvTenantDetailAddress'");
    view = finder.findRequiredView(source, 2131296431, "field 'edtTenantDetailName'");
    target.edtTenantDetailName = finder.castView(view, 2131296431, "field 'edtTenantDetailName'");
    view = finder.findRequiredView(source, 2131297106, "field 'tvIntermediaryName'");
    target.tvIntermediaryName = finder.castView(view, 2131297106, "field 'tvIntermediaryName'");
    view = finder.findRequiredView(source, 2131296430, "field 'edtTenantDetailCard'");
    target.edtTenantDetailCard = finder.castView(view, 2131296430, "field 'edtTenantDetailCard'");
    view = finder.findRequiredView(source, 2131296628, "field 'ivTenantDetailCard1'");
    target.ivTenantDetailCard1 = finder.castView(view, 2131296628, "field 'ivTenantDetailCard1'");
    view = finder.findRequiredView(source, 2131296629, "field 'ivTenantDetailCard2'");
    target.ivTenantDetailCard2 = finder.castView(view, 2131296629, "field 'ivTenantDetailCard2'");
    view = finder.findRequiredView(source, 2131296762, "field 'llTenantDetailInfo'");
    target.llTenantDetailInfo = finder.castView(view, 2131296762, "field 'llTenantDetailInfo'");
    view = finder.findRequiredView(source, 2131297494, "field 'tvTenantDetailTitle'");
    target.tvTenantDetailTitle = finder.castView(view, 2131297494, "field 'tvTenantDetailTitle'");
    view = finder.findRequiredView(source, 2131296841, "field 'nlv_info'");
    target.nlv_info = finder.castView(view, 2131296841, "field 'nlv_info'");
    view = finder.findRequiredView(source, 2131297440, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = finder.castView(view, 2131297440, "field 'tvSignIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297441, "field 'tvSignInFalse' and method 'onViewClicked'");
    target.tvSignInFalse = finder.castView(view, 2131297441, "field 'tvSignInFalse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297213, "field 'tvFinish'");
    target.tvFinish = finder.castView(view, 2131297213, "field 'tvFinish'");
    view = finder.findRequiredView(source, 2131297433, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = finder.castView(view, 2131297433, "field 'tv_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vSpace is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, 2131297524, "field 'vSpace'");
    target.vSpace = view;
    view = finder.findRequiredView(source, 2131296524, "field 'iv_add_tentantif' and method 'onViewClicked'");
    target.iv_add_tentantif = finder.castView(view, 2131296524, "field 'iv_add_tentantif'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id has a click handler but no field, so only the listener is attached; nothing is
    // stored here or cleared in unbind.
    view = finder.findRequiredView(source, 2131296630, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls all 17 fields assigned in bind so the target stops referencing the views. The click
   * listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.edt_tenant_detail_phone = null;
    target.ev_tenant_detail_address = null;
    target.tvTenantDetailAddress = null;
    target.edtTenantDetailName = null;
    target.tvIntermediaryName = null;
    target.edtTenantDetailCard = null;
    target.ivTenantDetailCard1 = null;
    target.ivTenantDetailCard2 = null;
    target.llTenantDetailInfo = null;
    target.tvTenantDetailTitle = null;
    target.nlv_info = null;
    target.tvSignIn = null;
    target.tvSignInFalse = null;
    target.tvFinish = null;
    target.tv_save = null;
    target.vSpace = null;
    target.iv_add_tentantif = null;
  }
}
