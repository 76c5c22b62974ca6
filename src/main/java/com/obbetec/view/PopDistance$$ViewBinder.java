/*
 * Binds the five option views of a PopDistance by id: bind finds each required view in the source
 * and casts it into the matching package-private field, and unbind clears them again.
 */
package com.obbetec.view;

import android.view.View;

import com.obbetec.R;

import butterknife.ButterKnife;

public class PopDistance$$ViewBinder<T extends PopDistance> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the finder's error when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_moren, "field 'tvMoren'");
    target.tvMoren = finder.castView(view, R.id.tv_moren, "field 'tvMoren'");
    view = finder.findRequiredView(source, R.id.tv_m500, "field 'tvM500'");
    target.tvM500 = finder.castView(view, R.id.tv_m500, "field 'tvM500'");
    view = finder.findRequiredView(source, R.id.tv_k1, "field 'tvK1'");
    target.tvK1 = finder.castView(view, R.id.tv_k1, "field 'tvK1'");
    view = finder.findRequiredView(source, R.id.tv_k2, "field 'tvK2'");
    target.tvK2 = finder.castView(view, R.id.tv_k2, "field 'tvK2'");
    view = finder.findRequiredView(source, R.id.tv_k5, "field 'tvK5'");
    target.tvK5 = finder.castView(view, R.id.tv_k5, "field 'tvK5'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the target drop its view references.
    target.tvMoren = null;
    target.tvM500 = null;
    target.tvK1 = null;
    target.tvK2 = null;
    target.tvK5 = null;
  }
}
