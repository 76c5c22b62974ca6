/*
 * Binds the six views of a StaffListAdapter row holder, looking each up by id in source and
 * casting it to its field's type, and clears all six fields in unbind.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class StaffListAdapter$ViewHolder$$ViewBinder<T extends StaffListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if its id is missing from source, with the quoted field name in
   * the message; castView then converts the view to the declared field type, such as
   * CircleImageView for the avatar or LinearLayout for llStaffBg.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civ_staff_item_avatar, "field 'civStaffItemAvatar'");
    target.civStaffItemAvatar = finder.castView(view, R.id.civ_staff_item_avatar, "field 'civStaffItemAvatar'");
    view = finder.findRequiredView(source, R.id.tv_staff_item_name, "field 'tvStaffItemName'");
    target.tvStaffItemName = finder.castView(view, R.id.tv_staff_item_name, "field 'tvStaffItemName'");
    view = finder.findRequiredView(source, R.id.tv_staff_item_mobile, "field 'tvStaffItemMobile'");
    target.tvStaffItemMobile = finder.castView(view, R.id.tv_staff_item_mobile, "field 'tvStaffItemMobile'");
    view = finder.findRequiredView(source, R.id.iv_staff_item_call, "field 'ivStaffItemCall'");
    target.ivStaffItemCall = finder.castView(view, R.id.iv_staff_item_call, "field 'ivStaffItemCall'");
    view = finder.findRequiredView(source, R.id.tv_staff_item_id_card, "field 'tvStaffItemIdCard'");
    target.tvStaffItemIdCard = finder.castView(view, R.id.tv_staff_item_id_card, "field 'tvStaffItemIdCard'");
    view = finder.findRequiredView(source, R.id.ll_staff_bg, "field 'llStaffBg'");
    target.llStaffBg = finder.castView(view, R.id.ll_staff_bg, "field 'llStaffBg'");
  }

  /**
   * Nulling the fields releases the row views the holder kept.
   */
  @Override public void unbind(T target) {
    target.civStaffItemAvatar = null;
    target.tvStaffItemName = null;
    target.tvStaffItemMobile = null;
    target.ivStaffItemCall = null;
    target.tvStaffItemIdCard = null;
    target.llStaffBg = null;
  }
}
