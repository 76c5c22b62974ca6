/*
 * Copies the four text views of an InterviewChooseCompanyAdapter row into its ViewHolder fields
 * and clears them again. The holder's ButterKnife.bind call triggers bind.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class InterviewChooseCompanyAdapter$ViewHolder$$ViewBinder<T extends InterviewChooseCompanyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView finds the view in source by its numeric id and fails with the
   * quoted description if it is missing. castView then gives the view the field's type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297181, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, 2131297181, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, 2131297139, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, 2131297139, "field 'tvAddress'");
    view = finder.findRequiredView(source, 2131297507, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, 2131297507, "field 'tvUserName'");
    view = finder.findRequiredView(source, 2131297360, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, 2131297360, "field 'tvMobile'");
  }

  /**
   * Drops the four view references taken in bind.
   */
  @Override public void unbind(T target) {
    target.tvCompanyName = null;
    target.tvAddress = null;
    target.tvUserName = null;
    target.tvMobile = null;
  }
}
