/*
 * Attaches WarningListActivity's two radio buttons, radio group, empty-data layout and
 * pull-to-refresh list to its fields. It also routes a debounced click on one view to
 * target.onViewClicked(), and unbind clears the five fields.
 */
package com.obbetec.activity.warning;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WarningListActivity$$ViewBinder<T extends com.obbetec.activity.warning.WarningListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is missing from source, with the quoted text naming the field;
    // castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, 2131296900, "field 'rb0'");
    target.rb0 = finder.castView(view, 2131296900, "field 'rb0'");
    view = finder.findRequiredView(source, 2131296901, "field 'rb1'");
    target.rb1 = finder.castView(view, 2131296901, "field 'rb1'");
    view = finder.findRequiredView(source, 2131296929, "field 'rgStatus'");
    target.rgStatus = finder.castView(view, 2131296929, "field 'rgStatus'");
    view = finder.findRequiredView(source, 2131296725, "field 'llNoData'");
    target.llNoData = finder.castView(view, 2131296725, "field 'llNoData'");
    view = finder.findRequiredView(source, 2131296806, "field 'lvWarning'");
    target.lvWarning = finder.castView(view, 2131296806, "field 'lvWarning'");
    view = finder.findRequiredView(source, 2131296527, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.rb0 = null;
    target.rb1 = null;
    target.rgStatus = null;
    target.llNoData = null;
    target.lvWarning = null;
  }
}
