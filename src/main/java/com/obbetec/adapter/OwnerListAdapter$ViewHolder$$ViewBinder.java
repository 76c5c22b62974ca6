/*
 * Fills the eight @Bind fields of OwnerListAdapter's row holder from the source view: each id is
 * looked up as a required view and cast to the field's declared type. unbind sets all eight back
 * to null. The ViewHolder constructor starts this binding through ButterKnife.
 */
package com.obbetec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

public class OwnerListAdapter$ViewHolder$$ViewBinder<T extends OwnerListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a row layout lacking any of these ids makes bind fail with the
    // quoted field name in the error rather than leave that field null.
    view = finder.findRequiredView(source, 2131296358, "field 'civOwnerItemAvatar'");
    target.civOwnerItemAvatar = finder.castView(view, 2131296358, "field 'civOwnerItemAvatar'");
    view = finder.findRequiredView(source, 2131297377, "field 'tvOwnerItemName'");
    target.tvOwnerItemName = finder.castView(view, 2131297377, "field 'tvOwnerItemName'");
    view = finder.findRequiredView(source, 2131297376, "field 'tvOwnerItemMobile'");
    target.tvOwnerItemMobile = finder.castView(view, 2131297376, "field 'tvOwnerItemMobile'");
    view = finder.findRequiredView(source, 2131297375, "field 'tvOwnerItemIdCard'");
    target.tvOwnerItemIdCard = finder.castView(view, 2131297375, "field 'tvOwnerItemIdCard'");
    view = finder.findRequiredView(source, 2131296587, "field 'ivOwnerItemHouseSwitch'");
    target.ivOwnerItemHouseSwitch = finder.castView(view, 2131296587, "field 'ivOwnerItemHouseSwitch'");
    view = finder.findRequiredView(source, 2131296728, "field 'll_house'");
    target.ll_house = finder.castView(view, 2131296728, "field 'll_house'");
    view = finder.findRequiredView(source, 2131296585, "field 'iv_call'");
    target.iv_call = finder.castView(view, 2131296585, "field 'iv_call'");
    view = finder.findRequiredView(source, 2131296586, "field 'iv_gender'");
    target.iv_gender = finder.castView(view, 2131296586, "field 'iv_gender'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned, in the same order, dropping the holder's references
    // to the row's views.
    target.civOwnerItemAvatar = null;
    target.tvOwnerItemName = null;
    target.tvOwnerItemMobile = null;
    target.tvOwnerItemIdCard = null;
    target.ivOwnerItemHouseSwitch = null;
    target.ll_house = null;
    target.iv_call = null;
    target.iv_gender = null;
  }
}
