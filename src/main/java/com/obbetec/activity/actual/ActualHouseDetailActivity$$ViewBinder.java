/*
 * Connects ActualHouseDetailActivity's fields to its layout. bind looks up each view by ID in the
 * source and casts it into the matching field. For the edit, commit and back views it also
 * attaches a click listener that forwards to onViewClicked. unbind clears the fields so the
 * activity no longer holds view references. bind has to run after the content view is set, because
 * every lookup here is required.
 */
package com.obbetec.activity.actual;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

public class ActualHouseDetailActivity$$ViewBinder<T extends ActualHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the ID is absent, with the description string naming the
   * field or method that needed the view; the single view variable is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    // DebouncingOnClickListener filters repeated rapid clicks, so a quick double tap on edit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain text and input fields are only cast and stored; no listeners are attached to them.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_p_c_a, "field 'tvPCA'");
    target.tvPCA = finder.castView(view, R.id.tv_p_c_a, "field 'tvPCA'");
    view = finder.findRequiredView(source, R.id.tv_street, "field 'tvStreet'");
    target.tvStreet = finder.castView(view, R.id.tv_street, "field 'tvStreet'");
    view = finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress'");
    target.edtAddress = finder.castView(view, R.id.edt_address, "field 'edtAddress'");
    view = finder.findRequiredView(source, R.id.tv_belone_street, "field 'tvBeloneStreet'");
    target.tvBeloneStreet = finder.castView(view, R.id.tv_belone_street, "field 'tvBeloneStreet'");
    view = finder.findRequiredView(source, R.id.edt_building_name, "field 'edtBuildingName'");
    target.edtBuildingName = finder.castView(view, R.id.edt_building_name, "field 'edtBuildingName'");
    view = finder.findRequiredView(source, R.id.edt_house_unit_num, "field 'edtHouseUnitNum'");
    target.edtHouseUnitNum = finder.castView(view, R.id.edt_house_unit_num, "field 'edtHouseUnitNum'");
    view = finder.findRequiredView(source, R.id.edt_house_floor, "field 'edtHouseFloor'");
    target.edtHouseFloor = finder.castView(view, R.id.edt_house_floor, "field 'edtHouseFloor'");
    view = finder.findRequiredView(source, R.id.edt_house_num, "field 'edtHouseNum'");
    target.edtHouseNum = finder.castView(view, R.id.edt_house_num, "field 'edtHouseNum'");
    view = finder.findRequiredView(source, R.id.edt_house_person_num, "field 'edtHousePersonNum'");
    target.edtHousePersonNum = finder.castView(view, R.id.edt_house_person_num, "field 'edtHousePersonNum'");
    view = finder.findRequiredView(source, R.id.edt_house_pattern1, "field 'edtHousePattern1'");
    target.edtHousePattern1 = finder.castView(view, R.id.edt_house_pattern1, "field 'edtHousePattern1'");
    view = finder.findRequiredView(source, R.id.edt_house_pattern2, "field 'edtHousePattern2'");
    target.edtHousePattern2 = finder.castView(view, R.id.edt_house_pattern2, "field 'edtHousePattern2'");
    view = finder.findRequiredView(source, R.id.edt_house_area, "field 'edtHouseArea'");
    target.edtHouseArea = finder.castView(view, R.id.edt_house_area, "field 'edtHouseArea'");
    view = finder.findRequiredView(source, R.id.edt_house_proper_price, "field 'edtHouseProperPrice'");
    target.edtHouseProperPrice = finder.castView(view, R.id.edt_house_proper_price, "field 'edtHouseProperPrice'");
    view = finder.findRequiredView(source, R.id.tv_house_used, "field 'tvHouseUsed'");
    target.tvHouseUsed = finder.castView(view, R.id.tv_house_used, "field 'tvHouseUsed'");
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    // tvCommit is both stored and wired to onViewClicked, so the activity can toggle its
    // visibility through the field and still receive its clicks.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_back only gets a click listener, because the activity declares no field for it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field that bind assigned; tv_back needs nothing here since it was never stored.
   * The listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvEdit = null;
    target.tvName = null;
    target.tvPCA = null;
    target.tvStreet = null;
    target.edtAddress = null;
    target.tvBeloneStreet = null;
    target.edtBuildingName = null;
    target.edtHouseUnitNum = null;
    target.edtHouseFloor = null;
    target.edtHouseNum = null;
    target.edtHousePersonNum = null;
    target.edtHousePattern1 = null;
    target.edtHousePattern2 = null;
    target.edtHouseArea = null;
    target.edtHouseProperPrice = null;
    target.tvHouseUsed = null;
    target.tvHouseType = null;
    target.tvCommit = null;
  }
}
