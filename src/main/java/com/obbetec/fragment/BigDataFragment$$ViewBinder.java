/*
 * Wires the views of a BigDataFragment layout into the fragment's fields and routes their clicks
 * to its single onViewClicked handler. For each entry, bind looks up the view by integer id in
 * source and casts it to the field's declared type. For clickable entries it also attaches a
 * listener that forwards the clicked view. unbind only clears the fields, so bind must come first
 * and the fragment must not read those fields afterwards. Every lookup is required, so a layout
 * lacking any of these ids makes bind fail.
 */
package com.obbetec.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type bound T lets the binder assign the fragment's package-private fields directly, which
 * works because it sits in the same package.
 */
public class BigDataFragment$$ViewBinder<T extends BigDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each clickable entry attaches its listener to the view
    // held here before the next lookup overwrites it.
    View view;
    // findRequiredView throws rather than returning null when the id is absent from source, and
    // the quoted text names the missing field in the error; castView then casts to the field's
    // type and reuses the same text if the type does not match.
    view = finder.findRequiredView(source, 2131296869, "field 'pbBigDataLift'");
    target.pbBigDataLift = finder.castView(view, 2131296869, "field 'pbBigDataLift'");
    view = finder.findRequiredView(source, 2131296868, "field 'pbBigDataHouse'");
    target.pbBigDataHouse = finder.castView(view, 2131296868, "field 'pbBigDataHouse'");
    view = finder.findRequiredView(source, 2131296870, "field 'pbBigDataService'");
    target.pbBigDataService = finder.castView(view, 2131296870, "field 'pbBigDataService'");
    // The description names both the field and the method because this view is both stored and
    // made clickable.
    view = finder.findRequiredView(source, 2131296666, "field 'llBigData1' and method 'onViewClicked'");
    target.llBigData1 = finder.castView(view, 2131296666, "field 'llBigData1'");
    // Each listener is a separate anonymous instance, but all call the same target method, so
    // onViewClicked must tell the tiles apart by the clicked view's id; the debouncing base class
    // drops repeat clicks that arrive too close together before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // clickedView is the view this listener is attached to, passed through unchanged.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296667, "field 'llBigData2' and method 'onViewClicked'");
    target.llBigData2 = finder.castView(view, 2131296667, "field 'llBigData2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296669, "field 'llBigData4' and method 'onViewClicked'");
    target.llBigData4 = finder.castView(view, 2131296669, "field 'llBigData4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296670, "field 'llBigData5' and method 'onViewClicked'");
    target.llBigData5 = finder.castView(view, 2131296670, "field 'llBigData5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296668, "field 'llBigData3' and method 'onViewClicked'");
    target.llBigData3 = finder.castView(view, 2131296668, "field 'llBigData3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296671, "field 'llBigData6' and method 'onViewClicked'");
    target.llBigData6 = finder.castView(view, 2131296671, "field 'llBigData6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The count text views are only stored; they get no listener.
    view = finder.findRequiredView(source, 2131297160, "field 'tvBigDataWarningLiftCount'");
    target.tvBigDataWarningLiftCount = finder.castView(view, 2131297160, "field 'tvBigDataWarningLiftCount'");
    view = finder.findRequiredView(source, 2131297161, "field 'tvBigDataWarningSafeCount'");
    target.tvBigDataWarningSafeCount = finder.castView(view, 2131297161, "field 'tvBigDataWarningSafeCount'");
    // Although named rl, these are cast to the LinearLayout type the fragment declares.
    view = finder.findRequiredView(source, 2131296672, "field 'rlBigDataHouse' and method 'onViewClicked'");
    target.rlBigDataHouse = finder.castView(view, 2131296672, "field 'rlBigDataHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296673, "field 'rlBigDataShop' and method 'onViewClicked'");
    target.rlBigDataShop = finder.castView(view, 2131296673, "field 'rlBigDataShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131297157, "field 'tvBigDataProgressLiftCount'");
    target.tvBigDataProgressLiftCount = finder.castView(view, 2131297157, "field 'tvBigDataProgressLiftCount'");
    view = finder.findRequiredView(source, 2131297156, "field 'tvBigDataProgressHouseCount'");
    target.tvBigDataProgressHouseCount = finder.castView(view, 2131297156, "field 'tvBigDataProgressHouseCount'");
    view = finder.findRequiredView(source, 2131297158, "field 'tvBigDataProgressSanitationCount'");
    target.tvBigDataProgressSanitationCount = finder.castView(view, 2131297158, "field 'tvBigDataProgressSanitationCount'");
    view = finder.findRequiredView(source, 2131297154, "field 'tvBigDataSecurityQrCodeCount'");
    target.tvBigDataSecurityQrCodeCount = finder.castView(view, 2131297154, "field 'tvBigDataSecurityQrCodeCount'");
    view = finder.findRequiredView(source, 2131297153, "field 'tvBigDataOpenDoorCount'");
    target.tvBigDataOpenDoorCount = finder.castView(view, 2131297153, "field 'tvBigDataOpenDoorCount'");
    view = finder.findRequiredView(source, 2131297151, "field 'tvBigDataMonitorQrCodeCount'");
    target.tvBigDataMonitorQrCodeCount = finder.castView(view, 2131297151, "field 'tvBigDataMonitorQrCodeCount'");
    view = finder.findRequiredView(source, 2131297150, "field 'tvBigDataLiftCount'");
    target.tvBigDataLiftCount = finder.castView(view, 2131297150, "field 'tvBigDataLiftCount'");
    view = finder.findRequiredView(source, 2131297155, "field 'tvBigDataTioletCount'");
    target.tvBigDataTioletCount = finder.castView(view, 2131297155, "field 'tvBigDataTioletCount'");
    view = finder.findRequiredView(source, 2131297152, "field 'tvBigDataObjectAssociationQrCodeCount'");
    target.tvBigDataObjectAssociationQrCodeCount = finder.castView(view, 2131297152, "field 'tvBigDataObjectAssociationQrCodeCount'");
    // The two remaining ids have no field: each view is looked up only so a click listener can be
    // attached and is not kept on the target, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131296674, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296675, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * unbind nulls each field assigned in bind, in the same order, dropping the fragment's
   * references to the old view tree; the listeners set in bind stay on those views.
   */
  @Override
  public void unbind(T target) {
    target.pbBigDataLift = null;
    target.pbBigDataHouse = null;
    target.pbBigDataService = null;
    target.llBigData1 = null;
    target.llBigData2 = null;
    target.llBigData4 = null;
    target.llBigData5 = null;
    target.llBigData3 = null;
    target.llBigData6 = null;
    target.tvBigDataWarningLiftCount = null;
    target.tvBigDataWarningSafeCount = null;
    target.rlBigDataHouse = null;
    target.rlBigDataShop = null;
    target.tvBigDataProgressLiftCount = null;
    target.tvBigDataProgressHouseCount = null;
    target.tvBigDataProgressSanitationCount = null;
    target.tvBigDataSecurityQrCodeCount = null;
    target.tvBigDataOpenDoorCount = null;
    target.tvBigDataMonitorQrCodeCount = null;
    target.tvBigDataLiftCount = null;
    target.tvBigDataTioletCount = null;
    target.tvBigDataObjectAssociationQrCodeCount = null;
  }
}
