/*
 * Binds MainActivity's views and click handlers from a layout source. bind finds each required
 * view by resource id through the Finder, casts it into the matching field on the target, and
 * gives the filter confirm and reset views debounced click listeners that forward to
 * target.onViewClicked. unbind sets the same twelve fields back to null. bind must run before any
 * of those fields are read.
 */
package com.obbetec.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;
import com.obbetec.view.CustomScrollViewPager;

/**
 * T is bounded by MainActivity, so this binder serves MainActivity or any subclass; the target
 * fields are package-visible, which lets them be assigned directly.
 */
public class MainActivity$$ViewBinder<T extends com.obbetec.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.rb_home, "field 'rbHome'");
    // castView casts to the field's declared type, so a layout widget of another type raises an
    // error that names the field.
    target.rbHome = finder.castView(view, R.id.rb_home, "field 'rbHome'");
    view = finder.findRequiredView(source, R.id.rb_business, "field 'rbBusiness'");
    target.rbBusiness = finder.castView(view, R.id.rb_business, "field 'rbBusiness'");
    view = finder.findRequiredView(source, R.id.rb_me, "field 'rbMe'");
    target.rbMe = finder.castView(view, R.id.rb_me, "field 'rbMe'");
    view = finder.findRequiredView(source, R.id.rg_home, "field 'rgHome'");
    target.rgHome = finder.castView(view, R.id.rg_home, "field 'rgHome'");
    view = finder.findRequiredView(source, R.id.vp_home, "field 'vpHome'");
    target.vpHome = finder.castView(view, R.id.vp_home, "field 'vpHome'");
    view = finder.findRequiredView(source, R.id.drawer, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.drawer, "field 'drawer'");
    view = finder.findRequiredView(source, R.id.cb_Filtrate1, "field 'cb_Filtrate1'");
    target.cb_Filtrate1 = finder.castView(view, R.id.cb_Filtrate1, "field 'cb_Filtrate1'");
    view = finder.findRequiredView(source, R.id.cb_Filtrate2, "field 'cbFiltrate2'");
    target.cbFiltrate2 = finder.castView(view, R.id.cb_Filtrate2, "field 'cbFiltrate2'");
    view = finder.findRequiredView(source, R.id.cb_Filtrate3, "field 'cbFiltrate3'");
    target.cbFiltrate3 = finder.castView(view, R.id.cb_Filtrate3, "field 'cbFiltrate3'");
    view = finder.findRequiredView(source, R.id.cb_Filtrate4, "field 'cbFiltrate4'");
    target.cbFiltrate4 = finder.castView(view, R.id.cb_Filtrate4, "field 'cbFiltrate4'");
    // The description names both the field and onViewClicked because this view also gets the click
    // listener below.
    view = finder.findRequiredView(source, R.id.tv_Filtrate_confirm, "field 'tvFiltrateConfirm' and method 'onViewClicked'");
    target.tvFiltrateConfirm = finder.castView(view, R.id.tv_Filtrate_confirm, "field 'tvFiltrateConfirm'");
    // The debouncing listener ignores a second click delivered before the first has been handled,
    // so a double tap calls onViewClicked once; both filter buttons share that handler, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Filtrate_reset, "field 'tvFiltrateReset' and method 'onViewClicked'");
    target.tvFiltrateReset = finder.castView(view, R.id.tv_Filtrate_reset, "field 'tvFiltrateReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views.
    target.rbHome = null;
    target.rbBusiness = null;
    target.rbMe = null;
    target.rgHome = null;
    target.vpHome = null;
    target.drawer = null;
    target.cb_Filtrate1 = null;
    target.cbFiltrate2 = null;
    target.cbFiltrate3 = null;
    target.cbFiltrate4 = null;
    target.tvFiltrateConfirm = null;
    target.tvFiltrateReset = null;
  }
}
