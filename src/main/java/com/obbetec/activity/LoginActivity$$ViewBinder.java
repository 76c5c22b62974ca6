/*
 * Copies the login screen's five views from a source into the matching fields of a LoginActivity,
 * and clears those fields again on unbind. bind has to run after the layout is set and before any
 * of the fields is used.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LoginActivity$$ViewBinder<T extends com.obbetec.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception carrying the quoted field description if the id is
    // absent, so a layout missing any of these views stops binding.
    view = finder.findRequiredView(source, 2131296335, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, 2131296335, "field 'btnLogin'");
    view = finder.findRequiredView(source, 2131296450, "field 'etName'");
    target.etName = finder.castView(view, 2131296450, "field 'etName'");
    view = finder.findRequiredView(source, 2131296451, "field 'etPassword'");
    target.etPassword = finder.castView(view, 2131296451, "field 'etPassword'");
    view = finder.findRequiredView(source, 2131297353, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, 2131297353, "field 'tvMessage'");
    view = finder.findRequiredView(source, 2131297216, "field 'tvForgotPassword'");
    target.tvForgotPassword = finder.castView(view, 2131297216, "field 'tvForgotPassword'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views.
    target.btnLogin = null;
    target.etName = null;
    target.etPassword = null;
    target.tvMessage = null;
    target.tvForgotPassword = null;
  }
}
