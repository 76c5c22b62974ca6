/*
 * Connects the annotated fields of CommunicationNewFragment to the views of its inflated layout,
 * and clears them again. bind finds each required view by resource id in source, casts it to the
 * field's declared type and stores it on the target. The only click wiring is on the reset text,
 * whose listener forwards to target.onViewClicked. unbind nulls every field that bind set, so the
 * fragment must not use these fields after unbinding until bind runs again.
 */
package com.obbetec.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

/**
 * Typed on T, so the same binder also serves subclasses of CommunicationNewFragment; the
 * fragment's ButterKnife.bind and ButterKnife.unbind calls reach these two methods.
 */
public class CommunicationNewFragment$$ViewBinder<T extends CommunicationNewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails rather than returning null when an id is missing from source, and the
   * quoted text names the field in that failure. castView then converts the view to the field's
   * type, so a layout whose view has another type fails here instead of at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_on_guard, "field 'tvOnGuard'");
    target.tvOnGuard = finder.castView(view, R.id.tv_on_guard, "field 'tvOnGuard'");
    view = finder.findRequiredView(source, R.id.view_on_guard, "field 'viewOnGuard'");
    // viewOnGuard, like viewDimission below, is declared as a plain View, so it is stored without
    // a cast.
    target.viewOnGuard = view;
    view = finder.findRequiredView(source, R.id.ll_on_guard, "field 'llOnGuard'");
    target.llOnGuard = finder.castView(view, R.id.ll_on_guard, "field 'llOnGuard'");
    view = finder.findRequiredView(source, R.id.tv_dimission, "field 'tvDimission'");
    target.tvDimission = finder.castView(view, R.id.tv_dimission, "field 'tvDimission'");
    view = finder.findRequiredView(source, R.id.view_dimission, "field 'viewDimission'");
    target.viewDimission = view;
    view = finder.findRequiredView(source, R.id.ll_dimission, "field 'llDimission'");
    target.llDimission = finder.castView(view, R.id.ll_dimission, "field 'llDimission'");
    view = finder.findRequiredView(source, R.id.et_key, "field 'etKey'");
    target.etKey = finder.castView(view, R.id.et_key, "field 'etKey'");
    view = finder.findRequiredView(source, R.id.b_search, "field 'bSearch'");
    target.bSearch = finder.castView(view, R.id.b_search, "field 'bSearch'");
    view = finder.findRequiredView(source, R.id.mPullRefreshListView, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.mPullRefreshListView, "field 'mPullRefreshListView'");
    view = finder.findRequiredView(source, R.id.b_load, "field 'bLoad'");
    target.bLoad = finder.castView(view, R.id.b_load, "field 'bLoad'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall'");
    target.tvCall = finder.castView(view, R.id.tv_call, "field 'tvCall'");
    view = finder.findRequiredView(source, R.id.gif_Communication, "field 'gifCommunication'");
    target.gifCommunication = finder.castView(view, R.id.gif_Communication, "field 'gifCommunication'");
    view = finder.findRequiredView(source, R.id.tv_chat, "field 'tv_chat'");
    target.tv_chat = finder.castView(view, R.id.tv_chat, "field 'tv_chat'");
    view = finder.findRequiredView(source, R.id.tv_incident_chooseDistrict, "field 'tvIncidentChooseDistrict'");
    target.tvIncidentChooseDistrict = finder.castView(view, R.id.tv_incident_chooseDistrict, "field 'tvIncidentChooseDistrict'");
    view = finder.findRequiredView(source, R.id.ll_incident_chooseDistrict, "field 'llIncidentChooseDistrict'");
    target.llIncidentChooseDistrict = finder.castView(view, R.id.ll_incident_chooseDistrict, "field 'llIncidentChooseDistrict'");
    view = finder.findRequiredView(source, R.id.tv_incident_chooseStation, "field 'tvIncidentChooseStation'");
    target.tvIncidentChooseStation = finder.castView(view, R.id.tv_incident_chooseStation, "field 'tvIncidentChooseStation'");
    view = finder.findRequiredView(source, R.id.ll_incident_chooseStation, "field 'llIncidentChooseStation'");
    target.llIncidentChooseStation = finder.castView(view, R.id.ll_incident_chooseStation, "field 'llIncidentChooseStation'");
    view = finder.findRequiredView(source, R.id.tv_incident_room, "field 'tvIncidentRoom'");
    target.tvIncidentRoom = finder.castView(view, R.id.tv_incident_room, "field 'tvIncidentRoom'");
    view = finder.findRequiredView(source, R.id.ll_incident_room, "field 'llIncidentRoom'");
    target.llIncidentRoom = finder.castView(view, R.id.ll_incident_room, "field 'llIncidentRoom'");
    view = finder.findRequiredView(source, R.id.ll_filtrate, "field 'llFiltrate'");
    target.llFiltrate = finder.castView(view, R.id.ll_filtrate, "field 'llFiltrate'");
    // The description names both the field and the method because this one view supplies the
    // tv_reset field and also the click handler.
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onViewClicked'");
    target.tv_reset = finder.castView(view, R.id.tv_reset, "field 'tv_reset'");
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables itself on
    // the next main-thread pass, so a quick double tap on reset runs onViewClicked, and with it
    // reloadPage, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls all 22 fields that bind assigned, in the same order, so the fragment drops its view
   * references when onDestroyView calls unbind. The click listener set on tv_reset stays on the
   * view itself and is not removed here.
   */
  @Override public void unbind(T target) {
    target.tvOnGuard = null;
    target.viewOnGuard = null;
    target.llOnGuard = null;
    target.tvDimission = null;
    target.viewDimission = null;
    target.llDimission = null;
    target.etKey = null;
    target.bSearch = null;
    target.mPullRefreshListView = null;
    target.bLoad = null;
    target.llNoData = null;
    target.tvCall = null;
    target.gifCommunication = null;
    target.tv_chat = null;
    target.tvIncidentChooseDistrict = null;
    target.llIncidentChooseDistrict = null;
    target.tvIncidentChooseStation = null;
    target.llIncidentChooseStation = null;
    target.tvIncidentRoom = null;
    target.llIncidentRoom = null;
    target.llFiltrate = null;
    target.tv_reset = null;
  }
}
