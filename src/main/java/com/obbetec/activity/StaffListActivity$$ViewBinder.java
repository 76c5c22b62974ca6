/*
 * Binds the search box edtStaffList and the load-more list lvStaffList into StaffListActivity,
 * failing if either is absent, and nulls both fields on unbind.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class StaffListActivity$$ViewBinder<T extends StaffListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtStaffList, "field 'edtStaffList'");
    target.edtStaffList = finder.castView(view, R.id.edtStaffList, "field 'edtStaffList'");
    view = finder.findRequiredView(source, R.id.lvStaffList, "field 'lvStaffList'");
    target.lvStaffList = finder.castView(view, R.id.lvStaffList, "field 'lvStaffList'");
  }

  @Override
  public void unbind(T target) {
    target.edtStaffList = null;
    target.lvStaffList = null;
  }
}
