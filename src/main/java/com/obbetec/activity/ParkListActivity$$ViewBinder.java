/*
 * Connects ParkListActivity's nine view fields to its layout by id and routes taps on the title
 * bar's left icon to the no-argument onViewClicked. unbind clears the same nine fields so the
 * activity stops referencing those views.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

public class ParkListActivity$$ViewBinder<T extends ParkListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails, naming the quoted field, if the layout lacks the id. castView
    // assigns the view as the field's declared type, so lv_park must be a PullToRefreshListView,
    // the ll_filtrate_* views LinearLayouts, and rl_filtrate a RelativeLayout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lv_park, "field 'lvPark'");
    target.lvPark = finder.castView(view, R.id.lv_park, "field 'lvPark'");
    view = finder.findRequiredView(source, R.id.tv_filtrate_district, "field 'tvFiltrateDistrict'");
    target.tvFiltrateDistrict = finder.castView(view, R.id.tv_filtrate_district, "field 'tvFiltrateDistrict'");
    // The filter containers, their labels and rl_filtrate are bound here and later handed to
    // OrgFilterPanel by the activity.
    view = finder.findRequiredView(source, R.id.ll_filtrate_district, "field 'llFiltrateDistrict'");
    target.llFiltrateDistrict = finder.castView(view, R.id.ll_filtrate_district, "field 'llFiltrateDistrict'");
    view = finder.findRequiredView(source, R.id.tv_filtrate_station, "field 'tvFiltrateStation'");
    target.tvFiltrateStation = finder.castView(view, R.id.tv_filtrate_station, "field 'tvFiltrateStation'");
    view = finder.findRequiredView(source, R.id.ll_filtrate_station, "field 'llFiltrateStation'");
    target.llFiltrateStation = finder.castView(view, R.id.ll_filtrate_station, "field 'llFiltrateStation'");
    view = finder.findRequiredView(source, R.id.tv_filtrate_room, "field 'tvFiltrateRoom'");
    target.tvFiltrateRoom = finder.castView(view, R.id.tv_filtrate_room, "field 'tvFiltrateRoom'");
    view = finder.findRequiredView(source, R.id.ll_filtrate_room, "field 'llFiltrateRoom'");
    target.llFiltrateRoom = finder.castView(view, R.id.ll_filtrate_room, "field 'llFiltrateRoom'");
    view = finder.findRequiredView(source, R.id.rl_filtrate, "field 'rlFiltrate'");
    target.rlFiltrate = finder.castView(view, R.id.rl_filtrate, "field 'rlFiltrate'");
    view = finder.findRequiredView(source, R.id.iv_title_bar_left, "method 'onViewClicked'");
    // The clicked view is dropped because the target method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears every bound view field; the listener on the title bar icon remains on that view.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.lvPark = null;
    target.tvFiltrateDistrict = null;
    target.llFiltrateDistrict = null;
    target.tvFiltrateStation = null;
    target.llFiltrateStation = null;
    target.tvFiltrateRoom = null;
    target.llFiltrateRoom = null;
    target.rlFiltrate = null;
  }
}
