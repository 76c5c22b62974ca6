/*
 * Connects MerchantActivity's annotated fields to its layout: bind looks up each required view by
 * its integer id, casts it to the field's type and assigns it to the target. The two merchant rows
 * also get a click listener that forwards to target.onViewClicked. unbind clears all thirteen
 * fields that bind set.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MerchantActivity$$ViewBinder<T extends MerchantActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description instead of returning null, so a missing
   * view stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each find-then-cast pair must use the same id.
    View view;
    view = finder.findRequiredView(source, 2131297365, "field 'tvName'");
    target.tvName = finder.castView(view, 2131297365, "field 'tvName'");
    view = finder.findRequiredView(source, 2131297139, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, 2131297139, "field 'tvAddress'");
    view = finder.findRequiredView(source, 2131297203, "field 'tvFaren'");
    target.tvFaren = finder.castView(view, 2131297203, "field 'tvFaren'");
    view = finder.findRequiredView(source, 2131297360, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, 2131297360, "field 'tvMobile'");
    view = finder.findRequiredView(source, 2131297171, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, 2131297171, "field 'tvCategoryName'");
    view = finder.findRequiredView(source, 2131297389, "field 'tvPoliceOrg'");
    target.tvPoliceOrg = finder.castView(view, 2131297389, "field 'tvPoliceOrg'");
    view = finder.findRequiredView(source, 2131297201, "field 'tvEquipCount'");
    target.tvEquipCount = finder.castView(view, 2131297201, "field 'tvEquipCount'");
    view = finder.findRequiredView(source, 2131297385, "field 'tvPersonCount'");
    target.tvPersonCount = finder.castView(view, 2131297385, "field 'tvPersonCount'");
    view = finder.findRequiredView(source, 2131296527, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131296527, "field 'ivBack'");
    view = finder.findRequiredView(source, 2131297350, "field 'tv_idcard'");
    target.tv_idcard = finder.castView(view, 2131297350, "field 'tv_idcard'");
    view = finder.findRequiredView(source, 2131297351, "field 'tv_license'");
    target.tv_license = finder.castView(view, 2131297351, "field 'tv_license'");
    // The description names both the field and the click method, because this view serves both.
    view = finder.findRequiredView(source, 2131296722, "field 'llMerchantStaff' and method 'onViewClicked'");
    target.llMerchantStaff = finder.castView(view, 2131296722, "field 'llMerchantStaff'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296721, "field 'llMerchantSafe' and method 'onViewClicked'");
    target.llMerchantSafe = finder.castView(view, 2131296721, "field 'llMerchantSafe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing the references lets the views be freed along with the layout.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvAddress = null;
    target.tvFaren = null;
    target.tvMobile = null;
    target.tvCategoryName = null;
    target.tvPoliceOrg = null;
    target.tvEquipCount = null;
    target.tvPersonCount = null;
    target.ivBack = null;
    target.tv_idcard = null;
    target.tv_license = null;
    target.llMerchantStaff = null;
    target.llMerchantSafe = null;
  }
}
