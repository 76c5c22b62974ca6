/*
 * Looks up the one required image view in the source by its resource id and casts it into the
 * activity's ivCode field; unbind sets that field back to null.
 */
package com.obbetec.activity.code;

import android.view.View;

import butterknife.ButterKnife;

public class QrCodeActivity$$ViewBinder<T extends com.obbetec.activity.code.QrCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296520, "field 'ivCode'");
    target.ivCode = finder.castView(view, 2131296520, "field 'ivCode'");
  }

  @Override
  public void unbind(T target) {
    target.ivCode = null;
  }
}
