/*
 * Connects ParkDetailActivity's text fields, map view and click handling to its inflated layout.
 * bind looks up each required view in source, casts it into the matching target field, and
 * attaches debounced click listeners that forward to onViewClicked. unbind later clears the view
 * fields so the activity no longer holds them.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

public class ParkDetailActivity$$ViewBinder<T extends ParkDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that failure; castView then assigns the view as the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_park_name, "field 'tvParkName'");
    target.tvParkName = finder.castView(view, R.id.tv_park_name, "field 'tvParkName'");
    view = finder.findRequiredView(source, R.id.tv_property_name, "field 'tvPropertyName'");
    target.tvPropertyName = finder.castView(view, R.id.tv_property_name, "field 'tvPropertyName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.map_park_detail, "field 'mapParkDetail'");
    target.mapParkDetail = finder.castView(view, R.id.map_park_detail, "field 'mapParkDetail'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_title_bar_left, "method 'onViewClicked'");
    // The clicked view is passed through, so onViewClicked can tell the two clickable views apart
    // by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296723, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the five view fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvParkName = null;
    target.tvPropertyName = null;
    target.tvMobile = null;
    target.mapParkDetail = null;
    target.tvAddress = null;
  }
}
