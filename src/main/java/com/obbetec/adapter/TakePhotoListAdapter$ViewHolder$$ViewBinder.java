/*
 * Binds the eight view fields of a TakePhotoListAdapter.ViewHolder to the views of one row, and
 * clears them again. bind looks up each view by id with findRequiredView and casts it to the
 * field's type with castView. unbind sets the same eight fields back to null, so both methods must
 * change together when a field is added or removed.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class TakePhotoListAdapter$ViewHolder$$ViewBinder<T extends TakePhotoListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails with the quoted field description if the row
   * has no view with that id, so a layout missing any of these views stops the bind instead of
   * leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297470, "field 'tvTakePhotoItemDay'");
    target.tvTakePhotoItemDay = finder.castView(view, 2131297470, "field 'tvTakePhotoItemDay'");
    view = finder.findRequiredView(source, 2131297472, "field 'tvTakePhotoItemTime'");
    target.tvTakePhotoItemTime = finder.castView(view, 2131297472, "field 'tvTakePhotoItemTime'");
    view = finder.findRequiredView(source, 2131297471, "field 'tvTakePhotoItemLocation'");
    target.tvTakePhotoItemLocation = finder.castView(view, 2131297471, "field 'tvTakePhotoItemLocation'");
    view = finder.findRequiredView(source, 2131296623, "field 'ivTakePhotoItemDelete'");
    target.ivTakePhotoItemDelete = finder.castView(view, 2131296623, "field 'ivTakePhotoItemDelete'");
    view = finder.findRequiredView(source, 2131296934, "field 'rivTakePhotoItemDay'");
    target.rivTakePhotoItemDay = finder.castView(view, 2131296934, "field 'rivTakePhotoItemDay'");
    view = finder.findRequiredView(source, 2131297469, "field 'tvTakePhotoItemContent'");
    target.tvTakePhotoItemContent = finder.castView(view, 2131297469, "field 'tvTakePhotoItemContent'");
    view = finder.findRequiredView(source, 2131296624, "field 'iv_play'");
    target.iv_play = finder.castView(view, 2131296624, "field 'iv_play'");
    view = finder.findRequiredView(source, 2131296840, "field 'ngv_images'");
    target.ngv_images = finder.castView(view, 2131296840, "field 'ngv_images'");
  }

  /**
   * Only drops the holder's references to the row's views. It changes no view state.
   */
  @Override public void unbind(T target) {
    target.tvTakePhotoItemDay = null;
    target.tvTakePhotoItemTime = null;
    target.tvTakePhotoItemLocation = null;
    target.ivTakePhotoItemDelete = null;
    target.rivTakePhotoItemDay = null;
    target.tvTakePhotoItemContent = null;
    target.iv_play = null;
    target.ngv_images = null;
  }
}
