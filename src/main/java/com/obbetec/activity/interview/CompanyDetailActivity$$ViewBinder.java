/*
 * Wires CompanyDetailActivity to its layout. bind looks up each required view in the source by
 * resource id, casts it into the matching field and attaches click handlers; unbind clears the
 * fields again. Fourteen fields are filled. Five views get a DebouncingOnClickListener, which
 * ignores a repeat click arriving right after another. Every one of those listeners forwards to
 * the single onViewClicked method, which tells the views apart by id. tvHistoryMore is both a
 * field and a click source.
 */
package com.obbetec.activity.interview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CompanyDetailActivity$$ViewBinder<T extends com.obbetec.activity.interview.CompanyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout lacks the id, so the
    // layout must contain every id used here.
    view = finder.findRequiredView(source, 2131297365, "field 'tvName'");
    target.tvName = finder.castView(view, 2131297365, "field 'tvName'");
    view = finder.findRequiredView(source, 2131297139, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, 2131297139, "field 'tvAddress'");
    view = finder.findRequiredView(source, 2131297339, "field 'tvLegal'");
    target.tvLegal = finder.castView(view, 2131297339, "field 'tvLegal'");
    view = finder.findRequiredView(source, 2131297340, "field 'tvLegalMobile'");
    target.tvLegalMobile = finder.castView(view, 2131297340, "field 'tvLegalMobile'");
    view = finder.findRequiredView(source, 2131297344, "field 'tvLinkmanName'");
    target.tvLinkmanName = finder.castView(view, 2131297344, "field 'tvLinkmanName'");
    view = finder.findRequiredView(source, 2131297343, "field 'tvLinkmanMobile'");
    target.tvLinkmanMobile = finder.castView(view, 2131297343, "field 'tvLinkmanMobile'");
    view = finder.findRequiredView(source, 2131297278, "field 'tvIndustry'");
    target.tvIndustry = finder.castView(view, 2131297278, "field 'tvIndustry'");
    view = finder.findRequiredView(source, 2131297149, "field 'tvBelongSubstation'");
    target.tvBelongSubstation = finder.castView(view, 2131297149, "field 'tvBelongSubstation'");
    view = finder.findRequiredView(source, 2131297148, "field 'tvBelongStation'");
    target.tvBelongStation = finder.castView(view, 2131297148, "field 'tvBelongStation'");
    view = finder.findRequiredView(source, 2131297146, "field 'tvBelongPolice'");
    target.tvBelongPolice = finder.castView(view, 2131297146, "field 'tvBelongPolice'");
    view = finder.findRequiredView(source, 2131297147, "field 'tvBelongPoliceMobile'");
    target.tvBelongPoliceMobile = finder.castView(view, 2131297147, "field 'tvBelongPoliceMobile'");
    // The description names both uses, so a missing view is reported as needed by the field and by
    // the method.
    view = finder.findRequiredView(source, 2131297230, "field 'tvHistoryMore' and method 'onViewClicked'");
    target.tvHistoryMore = finder.castView(view, 2131297230, "field 'tvHistoryMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lvHistory and llHistory are assigned here but get no click handler; item clicks on the list
    // are set up by the activity itself.
    view = finder.findRequiredView(source, 2131296785, "field 'lvHistory'");
    target.lvHistory = finder.castView(view, 2131296785, "field 'lvHistory'");
    view = finder.findRequiredView(source, 2131296699, "field 'llHistory'");
    target.llHistory = finder.castView(view, 2131296699, "field 'llHistory'");
    // The remaining four views are bound for clicks only and are not stored in any field; each
    // listener passes on the clicked view, whose id onViewClicked switches on.
    view = finder.findRequiredView(source, 2131296525, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296573, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296576, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296528, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets each bound field back to null so the activity no longer refers to its views; the click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvAddress = null;
    target.tvLegal = null;
    target.tvLegalMobile = null;
    target.tvLinkmanName = null;
    target.tvLinkmanMobile = null;
    target.tvIndustry = null;
    target.tvBelongSubstation = null;
    target.tvBelongStation = null;
    target.tvBelongPolice = null;
    target.tvBelongPoliceMobile = null;
    target.tvHistoryMore = null;
    target.lvHistory = null;
    target.llHistory = null;
  }
}
