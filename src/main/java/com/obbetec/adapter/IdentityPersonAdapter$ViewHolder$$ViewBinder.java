/*
 * Copies the child views of one IdentityPersonAdapter row into the fields of its ViewHolder and
 * clears them again. The holder's ButterKnife.bind call drives bind, and unbind undoes it.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class IdentityPersonAdapter$ViewHolder$$ViewBinder<T extends IdentityPersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView looks the view up in source by its numeric id and
   * fails with the quoted field description if it is absent; castView then gives the view the
   * field's declared type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296590, "field 'ivPic'");
    target.ivPic = finder.castView(view, 2131296590, "field 'ivPic'");
    view = finder.findRequiredView(source, 2131297365, "field 'tvName'");
    target.tvName = finder.castView(view, 2131297365, "field 'tvName'");
    view = finder.findRequiredView(source, 2131297219, "field 'tvGrayLine1'");
    target.tvGrayLine1 = finder.castView(view, 2131297219, "field 'tvGrayLine1'");
    view = finder.findRequiredView(source, 2131297220, "field 'tvGrayLine2'");
    target.tvGrayLine2 = finder.castView(view, 2131297220, "field 'tvGrayLine2'");
    view = finder.findRequiredView(source, 2131296612, "field 'iv_sex'");
    target.iv_sex = finder.castView(view, 2131296612, "field 'iv_sex'");
    view = finder.findRequiredView(source, 2131297387, "field 'tvTag'");
    target.tvTag = finder.castView(view, 2131297387, "field 'tvTag'");
  }

  /**
   * Nulls the six fields set in bind, so the holder keeps no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.ivPic = null;
    target.tvName = null;
    target.tvGrayLine1 = null;
    target.tvGrayLine2 = null;
    target.iv_sex = null;
    target.tvTag = null;
  }
}
