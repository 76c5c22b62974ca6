/*
 * Binds the four views of a SysMessageAdapter row holder by id from source and clears them again
 * in unbind.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class SysMessageAdapter$ViewHolder$$ViewBinder<T extends SysMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent, naming the quoted field, and castView then
   * converts each view to its declared type, TextView or ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_contents, "field 'tvContents'");
    target.tvContents = finder.castView(view, R.id.tv_contents, "field 'tvContents'");
  }

  /**
   * After unbind the holder keeps no view references.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.iv1 = null;
    target.tvCreateTime = null;
    target.tvContents = null;
  }
}
