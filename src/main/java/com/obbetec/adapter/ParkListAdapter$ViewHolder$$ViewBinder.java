/*
 * Binds the five views of a ParkListAdapter.ViewHolder from one inflated park row, and clears them
 * again. ButterKnife.bind(holder, view) in the holder's constructor reaches this class. bind looks
 * up each id inside source and casts the view to the field's declared type, so the holder is ready
 * for getView to fill.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class ParkListAdapter$ViewHolder$$ViewBinder<T extends ParkListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required: if the id is not in the row layout, bind throws, and the quoted text
    // names the field in that error. castView then casts to ImageView or TextView to match the
    // field.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_park_name, "field 'tvParkName'");
    target.tvParkName = finder.castView(view, R.id.tv_park_name, "field 'tvParkName'");
    view = finder.findRequiredView(source, R.id.tv_park_address, "field 'tvParkAddress'");
    target.tvParkAddress = finder.castView(view, R.id.tv_park_address, "field 'tvParkAddress'");
    view = finder.findRequiredView(source, R.id.tv_tag1, "field 'tvTag1'");
    target.tvTag1 = finder.castView(view, R.id.tv_tag1, "field 'tvTag1'");
    view = finder.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2'");
    target.tvTag2 = finder.castView(view, R.id.tv_tag2, "field 'tvTag2'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the row's views.
    target.ivPic = null;
    target.tvParkName = null;
    target.tvParkAddress = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
  }
}
