/*
 * Binds the four views that UpdatePwd1Activity uses to its fields, and clears them again. bind
 * looks up each required view by numeric id and casts it to the field's type. unbind sets the same
 * four fields back to null.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class UpdatePwd1Activity$$ViewBinder<T extends UpdatePwd1Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast pass the same id and field label, so a missing or mistyped view raises
    // an error that names the field.
    view = finder.findRequiredView(source, 2131296336, "field 'btnNext'");
    target.btnNext = finder.castView(view, 2131296336, "field 'btnNext'");
    view = finder.findRequiredView(source, 2131297218, "field 'tvGetCode'");
    target.tvGetCode = finder.castView(view, 2131297218, "field 'tvGetCode'");
    view = finder.findRequiredView(source, 2131296452, "field 'etPhone'");
    target.etPhone = finder.castView(view, 2131296452, "field 'etPhone'");
    view = finder.findRequiredView(source, 2131296441, "field 'etCode'");
    target.etCode = finder.castView(view, 2131296441, "field 'etCode'");
  }

  @Override public void unbind(T target) {
    target.btnNext = null;
    target.tvGetCode = null;
    target.etPhone = null;
    target.etCode = null;
  }
}
