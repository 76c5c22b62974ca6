/*
 * Binds the views of a MessageActivity to its annotated fields through ButterKnife's ViewBinder
 * contract. When the activity calls ButterKnife.bind(this), bind looks up each view by its numeric
 * id in the given source, casts it and stores it on the target. unbind sets the same eleven fields
 * back to null. The activity must not read these fields before bind runs or after unbind.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that uses the quoted text to name the field, instead of
    // returning null, so a layout without this id stops the bind here.
    view = finder.findRequiredView(source, 2131296513, "field 'iv1'");
    // castView converts the view to the field's declared type; if the layout holds a different
    // widget class, the error again names the field.
    target.iv1 = finder.castView(view, 2131296513, "field 'iv1'");
    view = finder.findRequiredView(source, 2131296939, "field 'rlAlert'");
    target.rlAlert = finder.castView(view, 2131296939, "field 'rlAlert'");
    view = finder.findRequiredView(source, 2131296514, "field 'iv2'");
    target.iv2 = finder.castView(view, 2131296514, "field 'iv2'");
    view = finder.findRequiredView(source, 2131296976, "field 'rlTask'");
    target.rlTask = finder.castView(view, 2131296976, "field 'rlTask'");
    view = finder.findRequiredView(source, 2131296515, "field 'iv3'");
    target.iv3 = finder.castView(view, 2131296515, "field 'iv3'");
    view = finder.findRequiredView(source, 2131296974, "field 'rlSysMes'");
    target.rlSysMes = finder.castView(view, 2131296974, "field 'rlSysMes'");
    view = finder.findRequiredView(source, 2131297141, "field 'tvAlert'");
    target.tvAlert = finder.castView(view, 2131297141, "field 'tvAlert'");
    view = finder.findRequiredView(source, 2131297473, "field 'tvTask'");
    target.tvTask = finder.castView(view, 2131297473, "field 'tvTask'");
    view = finder.findRequiredView(source, 2131297459, "field 'tvSysMes'");
    target.tvSysMes = finder.castView(view, 2131297459, "field 'tvSysMes'");
    view = finder.findRequiredView(source, 2131296527, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131296527, "field 'ivBack'");
    view = finder.findRequiredView(source, 2131297540, "field 'vpMessage'");
    target.vpMessage = finder.castView(view, 2131297540, "field 'vpMessage'");
  }

  /**
   * Only the eleven field references are cleared, because bind attached no listeners that would
   * need removing.
   */
  @Override public void unbind(T target) {
    target.iv1 = null;
    target.rlAlert = null;
    target.iv2 = null;
    target.rlTask = null;
    target.iv3 = null;
    target.rlSysMes = null;
    target.tvAlert = null;
    target.tvTask = null;
    target.tvSysMes = null;
    target.ivBack = null;
    target.vpMessage = null;
  }
}
