/*
 * Binds the three views of a SafeListAdapter row holder: bind looks each one up by id in source
 * and casts it to its field's type, and unbind clears the same fields.
 */
package com.obbetec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obbetec.R;

public class SafeListAdapter$ViewHolder$$ViewBinder<T extends SafeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted field text only
   * labels that error, so a renamed layout id shows up here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_safe_list_item_count, "field 'tvSafeListItemCount'");
    target.tvSafeListItemCount = finder.castView(view, R.id.tv_safe_list_item_count, "field 'tvSafeListItemCount'");
    view = finder.findRequiredView(source, R.id.iv_safe_list_item_image, "field 'ivSafeListItemImage'");
    target.ivSafeListItemImage = finder.castView(view, R.id.iv_safe_list_item_image, "field 'ivSafeListItemImage'");
    view = finder.findRequiredView(source, R.id.tv_safe_list_item_name, "field 'tvSafeListItemName'");
    target.tvSafeListItemName = finder.castView(view, R.id.tv_safe_list_item_name, "field 'tvSafeListItemName'");
  }

  @Override public void unbind(T target) {
    target.tvSafeListItemCount = null;
    target.ivSafeListItemImage = null;
    target.tvSafeListItemName = null;
  }
}
