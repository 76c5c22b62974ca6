/*
 * Binds the owner list screen's search box and load-more list into the activity's fields, and
 * unbind nulls both. Each id must exist in the layout, or bind fails and names the field.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class OwnerListActivity$$ViewBinder<T extends OwnerListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_owner_list, "field 'edtOwnerList'");
    target.edtOwnerList = finder.castView(view, R.id.edt_owner_list, "field 'edtOwnerList'");
    view = finder.findRequiredView(source, R.id.lv_owner_list, "field 'lvOwnerList'");
    target.lvOwnerList = finder.castView(view, R.id.lv_owner_list, "field 'lvOwnerList'");
  }

  @Override public void unbind(T target) {
    target.edtOwnerList = null;
    target.lvOwnerList = null;
  }
}
