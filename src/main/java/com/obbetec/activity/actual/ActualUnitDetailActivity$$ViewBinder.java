/*
 * Binds the unit detail screen's views to the activity's fields and click handler, in the form
 * ButterKnife expects. bind looks up each required view in source through the Finder, casts it
 * into the matching field of target and, for clickable views, installs a listener that forwards to
 * the one onViewClicked method, which then branches on the view id. unbind clears the same fields
 * afterwards and leaves the listeners attached to the views. bind needs the layout already set on
 * source, because every lookup is required rather than optional.
 */
package com.obbetec.activity.actual;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

/**
 * Generic in T so the same binder serves ActualUnitDetailActivity and its subclasses; it writes
 * the fields directly, so they must not be private in the activity.
 */
public class ActualUnitDetailActivity$$ViewBinder<T extends ActualUnitDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener captures target, not view, so
    // reassigning view does not change which object handles a click.
    View view;
    // The description string names the field and method this view serves; ButterKnife puts it in
    // the error it raises if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a quick double tap on edit or an image calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as this one are just found and cast; no listener is attached.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_info_type, "field 'tvInfoType'");
    target.tvInfoType = finder.castView(view, R.id.tv_info_type, "field 'tvInfoType'");
    view = finder.findRequiredView(source, R.id.edt_info_address, "field 'edtInfoAddress'");
    target.edtInfoAddress = finder.castView(view, R.id.edt_info_address, "field 'edtInfoAddress'");
    view = finder.findRequiredView(source, R.id.tv_info_location, "field 'tvInfoLocation'");
    target.tvInfoLocation = finder.castView(view, R.id.tv_info_location, "field 'tvInfoLocation'");
    view = finder.findRequiredView(source, R.id.iv_info_location, "field 'ivInfoLocation' and method 'onViewClicked'");
    target.ivInfoLocation = finder.castView(view, R.id.iv_info_location, "field 'ivInfoLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_info_code, "field 'edtInfoCode'");
    target.edtInfoCode = finder.castView(view, R.id.edt_info_code, "field 'edtInfoCode'");
    view = finder.findRequiredView(source, R.id.iv_license_1, "field 'ivLicense1' and method 'onViewClicked'");
    target.ivLicense1 = finder.castView(view, R.id.iv_license_1, "field 'ivLicense1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_legal_name, "field 'edtLegalName'");
    target.edtLegalName = finder.castView(view, R.id.edt_legal_name, "field 'edtLegalName'");
    view = finder.findRequiredView(source, R.id.edt_legal_idcard, "field 'edtLegalIdcard'");
    target.edtLegalIdcard = finder.castView(view, R.id.edt_legal_idcard, "field 'edtLegalIdcard'");
    view = finder.findRequiredView(source, R.id.edt_legal_mobile, "field 'edtLegalMobile'");
    target.edtLegalMobile = finder.castView(view, R.id.edt_legal_mobile, "field 'edtLegalMobile'");
    // The two card images get the same forwarding listener; onViewClicked tells them apart by id,
    // so both ids must stay among its case labels.
    view = finder.findRequiredView(source, R.id.iv_card1, "field 'ivCard1' and method 'onViewClicked'");
    target.ivCard1 = finder.castView(view, R.id.iv_card1, "field 'ivCard1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_card2, "field 'ivCard2' and method 'onViewClicked'");
    target.ivCard2 = finder.castView(view, R.id.iv_card2, "field 'ivCard2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_intro_content, "field 'edtIntroContent'");
    target.edtIntroContent = finder.castView(view, R.id.edt_intro_content, "field 'edtIntroContent'");
    view = finder.findRequiredView(source, R.id.edt_intro_phone, "field 'edtIntroPhone'");
    target.edtIntroPhone = finder.castView(view, R.id.edt_intro_phone, "field 'edtIntroPhone'");
    view = finder.findRequiredView(source, R.id.edt_intro_email, "field 'edtIntroEmail'");
    target.edtIntroEmail = finder.castView(view, R.id.edt_intro_email, "field 'edtIntroEmail'");
    view = finder.findRequiredView(source, R.id.edt_intro_date, "field 'edtIntroDate'");
    target.edtIntroDate = finder.castView(view, R.id.edt_intro_date, "field 'edtIntroDate'");
    view = finder.findRequiredView(source, R.id.spn_affiliation_station, "field 'spnAffiliationStation'");
    target.spnAffiliationStation = finder.castView(view, R.id.spn_affiliation_station, "field 'spnAffiliationStation'");
    view = finder.findRequiredView(source, R.id.spn_affiliation_room, "field 'spnAffiliationRoom'");
    target.spnAffiliationRoom = finder.castView(view, R.id.spn_affiliation_room, "field 'spnAffiliationRoom'");
    view = finder.findRequiredView(source, R.id.spn_affiliation_police, "field 'spnAffiliationPolice'");
    target.spnAffiliationPolice = finder.castView(view, R.id.spn_affiliation_police, "field 'spnAffiliationPolice'");
    view = finder.findRequiredView(source, R.id.ll_license, "field 'llLicense'");
    target.llLicense = finder.castView(view, R.id.ll_license, "field 'llLicense'");
    // The three update icons forward to the same handler, where each one opens the image picker
    // with its own request code.
    view = finder.findRequiredView(source, R.id.iv_license_update, "field 'ivLicenseUpdate' and method 'onViewClicked'");
    target.ivLicenseUpdate = finder.castView(view, R.id.iv_license_update, "field 'ivLicenseUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_card1_update, "field 'ivCard1Update' and method 'onViewClicked'");
    target.ivCard1Update = finder.castView(view, R.id.iv_card1_update, "field 'ivCard1Update'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_card2_update, "field 'ivCard2Update' and method 'onViewClicked'");
    target.ivCard2Update = finder.castView(view, R.id.iv_card2_update, "field 'ivCard2Update'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binding and the next use numeric literals instead of R.id names; a click still reaches
    // onViewClicked, which only reacts when the view's id equals one of its case labels.
    view = finder.findRequiredView(source, 2131296317, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = finder.castView(view, 2131296317, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click method only, so no field is assigned here and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, 2131296630, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvEdit = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvInfoType = null;
    target.edtInfoAddress = null;
    target.tvInfoLocation = null;
    target.ivInfoLocation = null;
    target.edtInfoCode = null;
    target.ivLicense1 = null;
    target.edtLegalName = null;
    target.edtLegalIdcard = null;
    target.edtLegalMobile = null;
    target.ivCard1 = null;
    target.ivCard2 = null;
    target.ivPic = null;
    target.edtIntroContent = null;
    target.edtIntroPhone = null;
    target.edtIntroEmail = null;
    target.edtIntroDate = null;
    target.spnAffiliationStation = null;
    target.spnAffiliationRoom = null;
    target.spnAffiliationPolice = null;
    target.llLicense = null;
    target.ivLicenseUpdate = null;
    target.ivCard1Update = null;
    target.ivCard2Update = null;
    target.tvCommit = null;
  }
}
