/*
 * Attaches the person-detail activity's view fields to views found in a layout source and routes
 * taps on five of those views to one click handler. bind looks up each view by resource id through
 * the finder, casts it to the field's declared type and stores it on the target. Five of the
 * looked-up views also get a debouncing click listener that forwards to target.onViewClicked, and
 * three of those are stored as fields as well. unbind sets to null the eighteen fields that bind
 * assigns.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type bound lets one binder serve PersonDataActivity and its subclasses, since it touches
 * only fields and the onViewClicked method declared there.
 */
public class PersonDataActivity$$ViewBinder<T extends com.obbetec.activity.PersonDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the description string when the id is absent from
   * the source, and castView fails the same way when the view's type does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the field in error messages; the id given to
    // findRequiredView and castView must be the same.
    view = finder.findRequiredView(source, 2131296423, "field 'edtName'");
    target.edtName = finder.castView(view, 2131296423, "field 'edtName'");
    view = finder.findRequiredView(source, 2131296404, "field 'edtIdCard'");
    target.edtIdCard = finder.castView(view, 2131296404, "field 'edtIdCard'");
    view = finder.findRequiredView(source, 2131296427, "field 'edtSex'");
    target.edtSex = finder.castView(view, 2131296427, "field 'edtSex'");
    view = finder.findRequiredView(source, 2131296392, "field 'edtBirth'");
    target.edtBirth = finder.castView(view, 2131296392, "field 'edtBirth'");
    view = finder.findRequiredView(source, 2131296391, "field 'edtAge'");
    target.edtAge = finder.castView(view, 2131296391, "field 'edtAge'");
    view = finder.findRequiredView(source, 2131296422, "field 'edtMobile'");
    target.edtMobile = finder.castView(view, 2131296422, "field 'edtMobile'");
    view = finder.findRequiredView(source, 2131296418, "field 'edtJob'");
    target.edtJob = finder.castView(view, 2131296418, "field 'edtJob'");
    view = finder.findRequiredView(source, 2131296909, "field 'rbIsInJobTrue'");
    target.rbIsInJobTrue = finder.castView(view, 2131296909, "field 'rbIsInJobTrue'");
    view = finder.findRequiredView(source, 2131296908, "field 'rbIsInJobFalse'");
    target.rbIsInJobFalse = finder.castView(view, 2131296908, "field 'rbIsInJobFalse'");
    view = finder.findRequiredView(source, 2131296927, "field 'rgIsOnJob'");
    target.rgIsOnJob = finder.castView(view, 2131296927, "field 'rgIsOnJob'");
    view = finder.findRequiredView(source, 2131296907, "field 'rbIsGovTrue'");
    target.rbIsGovTrue = finder.castView(view, 2131296907, "field 'rbIsGovTrue'");
    view = finder.findRequiredView(source, 2131296906, "field 'rbIsGovFalse'");
    target.rbIsGovFalse = finder.castView(view, 2131296906, "field 'rbIsGovFalse'");
    view = finder.findRequiredView(source, 2131296926, "field 'rgIsGov'");
    target.rgIsGov = finder.castView(view, 2131296926, "field 'rgIsGov'");
    view = finder.findRequiredView(source, 2131297040, "field 'spnType1'");
    target.spnType1 = finder.castView(view, 2131297040, "field 'spnType1'");
    view = finder.findRequiredView(source, 2131297041, "field 'spnType2'");
    target.spnType2 = finder.castView(view, 2131297041, "field 'spnType2'");
    // The description names both a field and a method because this view is stored on the target
    // and also wired for clicks.
    view = finder.findRequiredView(source, 2131297452, "field 'tvStep2' and method 'onViewClicked'");
    target.tvStep2 = finder.castView(view, 2131297452, "field 'tvStep2'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so the single handler can tell the sources apart by
        // id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131297453, "field 'tvStep3' and method 'onViewClicked'");
    target.tvStep3 = finder.castView(view, 2131297453, "field 'tvStep3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131297454, "field 'tvStep4' and method 'onViewClicked'");
    target.tvStep4 = finder.castView(view, 2131297454, "field 'tvStep4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view is wired for clicks only and kept in no field, so unbind has nothing of it to
    // clear.
    view = finder.findRequiredView(source, 2131296527, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131297182, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the field references are cleared here; click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.edtName = null;
    target.edtIdCard = null;
    target.edtSex = null;
    target.edtBirth = null;
    target.edtAge = null;
    target.edtMobile = null;
    target.edtJob = null;
    target.rbIsInJobTrue = null;
    target.rbIsInJobFalse = null;
    target.rgIsOnJob = null;
    target.rbIsGovTrue = null;
    target.rbIsGovFalse = null;
    target.rgIsGov = null;
    target.spnType1 = null;
    target.spnType2 = null;
    target.tvStep2 = null;
    target.tvStep3 = null;
    target.tvStep4 = null;
  }
}
