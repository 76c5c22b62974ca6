/*
 * Binds the two password inputs and the submit button of UpdatePwd2Activity by numeric id, casting
 * each view to its field type. unbind sets those three fields back to null. A missing view makes
 * bind fail with that field's label.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class UpdatePwd2Activity$$ViewBinder<T extends UpdatePwd2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296453, "field 'etPwd1'");
    target.etPwd1 = finder.castView(view, 2131296453, "field 'etPwd1'");
    view = finder.findRequiredView(source, 2131296454, "field 'etPwd2'");
    target.etPwd2 = finder.castView(view, 2131296454, "field 'etPwd2'");
    view = finder.findRequiredView(source, 2131296337, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, 2131296337, "field 'btnSubmit'");
  }

  @Override public void unbind(T target) {
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.btnSubmit = null;
  }
}
