/*
 * Wires a HouseActivity's layout to its fields and click handler. bind looks up each view by its
 * numeric id in the given source through the Finder and casts it into the matching field. For the
 * last four views it also installs a click listener that forwards to onViewClicked. unbind clears
 * the same sixteen fields, so bind must run before any of them is read.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bounded by HouseActivity rather than fixed to it, so a subclass can be bound with the same
 * code and its inherited fields get filled.
 */
public class HouseActivity$$ViewBinder<T extends HouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error findRequiredView raises when no view has
    // this id in source. castView uses it in the same way when the view's type does not fit the
    // field, so binding fails early instead of leaving a null field.
    view = finder.findRequiredView(source, 2131297365, "field 'tvName'");
    target.tvName = finder.castView(view, 2131297365, "field 'tvName'");
    view = finder.findRequiredView(source, 2131297139, "field 'tvAdresse'");
    target.tvAdresse = finder.castView(view, 2131297139, "field 'tvAdresse'");
    view = finder.findRequiredView(source, 2131297179, "field 'tvCompName'");
    target.tvCompName = finder.castView(view, 2131297179, "field 'tvCompName'");
    view = finder.findRequiredView(source, 2131297360, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, 2131297360, "field 'tvMobile'");
    view = finder.findRequiredView(source, 2131297385, "field 'tvPersonCount'");
    target.tvPersonCount = finder.castView(view, 2131297385, "field 'tvPersonCount'");
    view = finder.findRequiredView(source, 2131297246, "field 'tvHouseCount'");
    target.tvHouseCount = finder.castView(view, 2131297246, "field 'tvHouseCount'");
    view = finder.findRequiredView(source, 2131297201, "field 'tvEquipCount'");
    target.tvEquipCount = finder.castView(view, 2131297201, "field 'tvEquipCount'");
    view = finder.findRequiredView(source, 2131297436, "field 'tvSecondHouse'");
    target.tvSecondHouse = finder.castView(view, 2131297436, "field 'tvSecondHouse'");
    view = finder.findRequiredView(source, 2131296527, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131296527, "field 'ivBack'");
    view = finder.findRequiredView(source, 2131297198, "field 'tvElevatorCount'");
    target.tvElevatorCount = finder.castView(view, 2131297198, "field 'tvElevatorCount'");
    view = finder.findRequiredView(source, 2131297352, "field 'tv_image'");
    target.tv_image = finder.castView(view, 2131297352, "field 'tv_image'");
    view = finder.findRequiredView(source, 2131296697, "field 'll_go_to'");
    target.ll_go_to = finder.castView(view, 2131296697, "field 'll_go_to'");
    // This view feeds both a field and a method, so its description names both for the error
    // message.
    view = finder.findRequiredView(source, 2131296705, "field 'llHouseHouse' and method 'onViewClicked'");
    target.llHouseHouse = finder.castView(view, 2131296705, "field 'llHouseHouse'");
    // DebouncingOnClickListener drops further clicks that arrive before the current one is
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296708, "field 'llHouseSafe' and method 'onViewClicked'");
    target.llHouseSafe = finder.castView(view, 2131296708, "field 'llHouseSafe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296707, "field 'llHouseOwner' and method 'onViewClicked'");
    target.llHouseOwner = finder.castView(view, 2131296707, "field 'llHouseOwner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296706, "field 'llHouseLift' and method 'onViewClicked'");
    target.llHouseLift = finder.castView(view, 2131296706, "field 'llHouseLift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulling every field drops the target's references to the views. Any later access to these
   * fields before another bind gets null.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvAdresse = null;
    target.tvCompName = null;
    target.tvMobile = null;
    target.tvPersonCount = null;
    target.tvHouseCount = null;
    target.tvEquipCount = null;
    target.tvSecondHouse = null;
    target.ivBack = null;
    target.tvElevatorCount = null;
    target.tv_image = null;
    target.ll_go_to = null;
    target.llHouseHouse = null;
    target.llHouseSafe = null;
    target.llHouseOwner = null;
    target.llHouseLift = null;
  }
}
