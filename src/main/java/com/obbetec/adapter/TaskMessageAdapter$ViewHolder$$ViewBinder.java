/*
 * Binds and clears the four view fields of a TaskMessageAdapter.ViewHolder. bind finds each
 * required view by id in the source and casts it to the field's type, failing with the quoted
 * field description if one is absent. unbind nulls the same four fields, so both methods must
 * change together.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class TaskMessageAdapter$ViewHolder$$ViewBinder<T extends TaskMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296513, "field 'iv1'");
    target.iv1 = finder.castView(view, 2131296513, "field 'iv1'");
    view = finder.findRequiredView(source, 2131297186, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, 2131297186, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, 2131297184, "field 'tvContents'");
    target.tvContents = finder.castView(view, 2131297184, "field 'tvContents'");
    view = finder.findRequiredView(source, 2131297497, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131297497, "field 'tv_title'");
  }

  @Override public void unbind(T target) {
    target.iv1 = null;
    target.tvCreateTime = null;
    target.tvContents = null;
    target.tv_title = null;
  }
}
