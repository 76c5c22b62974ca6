/*
 * Attaches WarningDetailActivity's views to its fields and its clicks to its handler. bind looks
 * up each view by resource id in source, casts it to the field's type and stores it on target. It
 * then sets debounced listeners on three views, and all three call target.onViewClicked(v); unbind
 * clears the view fields again.
 */
package com.obbetec.activity.warning;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WarningDetailActivity$$ViewBinder<T extends com.obbetec.activity.warning.WarningDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that error; the same id and text go to castView, so a type mismatch is reported against
    // the same field.
    view = finder.findRequiredView(source, 2131297495, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131297495, "field 'tvTime'");
    view = finder.findRequiredView(source, 2131297341, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, 2131297341, "field 'tvLevel'");
    view = finder.findRequiredView(source, 2131297378, "field 'tvPark'");
    target.tvPark = finder.castView(view, 2131297378, "field 'tvPark'");
    view = finder.findRequiredView(source, 2131297139, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, 2131297139, "field 'tvAddress'");
    view = finder.findRequiredView(source, 2131297365, "field 'tvName'");
    target.tvName = finder.castView(view, 2131297365, "field 'tvName'");
    view = finder.findRequiredView(source, 2131296583, "field 'ivMobile'");
    target.ivMobile = finder.castView(view, 2131296583, "field 'ivMobile'");
    view = finder.findRequiredView(source, 2131296633, "field 'ivVerifyStatus'");
    target.ivVerifyStatus = finder.castView(view, 2131296633, "field 'ivVerifyStatus'");
    view = finder.findRequiredView(source, 2131297504, "field 'tvType'");
    target.tvType = finder.castView(view, 2131297504, "field 'tvType'");
    view = finder.findRequiredView(source, 2131297183, "field 'tvContent'");
    target.tvContent = finder.castView(view, 2131297183, "field 'tvContent'");
    view = finder.findRequiredView(source, 2131296766, "field 'llVerify'");
    target.llVerify = finder.castView(view, 2131296766, "field 'llVerify'");
    // The three listeners differ only in the view they are set on; each passes the clicked view
    // along so the activity can switch on its id.
    view = finder.findRequiredView(source, 2131297417, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297382, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296527, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the ten field references are set to null; the click listeners installed in bind stay on
   * their views.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvLevel = null;
    target.tvPark = null;
    target.tvAddress = null;
    target.tvName = null;
    target.ivMobile = null;
    target.ivVerifyStatus = null;
    target.tvType = null;
    target.tvContent = null;
    target.llVerify = null;
  }
}
