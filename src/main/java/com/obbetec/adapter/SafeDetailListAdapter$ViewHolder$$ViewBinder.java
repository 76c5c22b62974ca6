/*
 * Binds the id, name and address text views of a SafeDetailListAdapter.ViewHolder from one row and
 * nulls them in unbind. Each lookup is required, so a missing id makes bind throw with the quoted
 * field name.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class SafeDetailListAdapter$ViewHolder$$ViewBinder<T extends SafeDetailListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_safe_detail_id, "field 'tvItemSafeDetailId'");
    // castView casts the found view to TextView, the declared type of every field here.
    target.tvItemSafeDetailId = finder.castView(view, R.id.tv_item_safe_detail_id, "field 'tvItemSafeDetailId'");
    view = finder.findRequiredView(source, R.id.tv_item_safe_detail_name, "field 'tvItemSafeDetailName'");
    target.tvItemSafeDetailName = finder.castView(view, R.id.tv_item_safe_detail_name, "field 'tvItemSafeDetailName'");
    view = finder.findRequiredView(source, R.id.tv_item_safe_detail_address, "field 'tvItemSafeDetailAddress'");
    target.tvItemSafeDetailAddress = finder.castView(view, R.id.tv_item_safe_detail_address, "field 'tvItemSafeDetailAddress'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the three fields releases the row's views from the holder.
    target.tvItemSafeDetailId = null;
    target.tvItemSafeDetailName = null;
    target.tvItemSafeDetailAddress = null;
  }
}
