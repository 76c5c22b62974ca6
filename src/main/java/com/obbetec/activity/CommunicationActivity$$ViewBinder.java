/*
 * Connects CommunicationActivity's view fields to the views in its layout and wires click
 * forwarding. bind looks up each view by id in the source, casts it to the field's type and stores
 * it on the target; four views (the three filter rows and left_layout) also get a debounced click
 * listener that calls target.onViewClicked. unbind later clears the same fields so the activity no
 * longer holds the views.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

/**
 * Typed on T so the one binder serves CommunicationActivity or any subclass, all of which expose
 * the same package-visible fields written below.
 */
public class CommunicationActivity$$ViewBinder<T extends CommunicationActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One scratch variable is reused for every lookup, so each castView or setOnClickListener
		// call must come right after its own findRequiredView, before view is reassigned.
		View view;
		// findRequiredView fails with an exception naming the quoted field when the id is absent
		// from the layout, so a layout missing any of these ids cannot be bound at all.
		view = finder.findRequiredView(source, R.id.tv_OnGuard, "field 'tvOnGuard'");
		target.tvOnGuard = finder.castView(view, R.id.tv_OnGuard, "field 'tvOnGuard'");
		view = finder.findRequiredView(source, R.id.view_onGuard, "field 'viewOnGuard'");
		// viewOnGuard and viewDimission are plain View fields, so the found view is stored without
		// a cast.
		target.viewOnGuard = view;
		view = finder.findRequiredView(source, R.id.ll_onGuard, "field 'llOnGuard'");
		target.llOnGuard = finder.castView(view, R.id.ll_onGuard, "field 'llOnGuard'");
		view = finder.findRequiredView(source, R.id.tv_Dimission, "field 'tvDimission'");
		target.tvDimission = finder.castView(view, R.id.tv_Dimission, "field 'tvDimission'");
		view = finder.findRequiredView(source, R.id.view_Dimission, "field 'viewDimission'");
		target.viewDimission = view;
		view = finder.findRequiredView(source, R.id.ll_Dimission, "field 'llDimission'");
		target.llDimission = finder.castView(view, R.id.ll_Dimission, "field 'llDimission'");
		view = finder.findRequiredView(source, R.id.etKey, "field 'etKey'");
		target.etKey = finder.castView(view, R.id.etKey, "field 'etKey'");
		view = finder.findRequiredView(source, R.id.bSearch, "field 'bSearch'");
		target.bSearch = finder.castView(view, R.id.bSearch, "field 'bSearch'");
		view = finder.findRequiredView(source, R.id.mPullRefreshListView, "field 'mPullRefreshListView'");
		target.mPullRefreshListView = finder.castView(view, R.id.mPullRefreshListView, "field 'mPullRefreshListView'");
		view = finder.findRequiredView(source, R.id.bLoad, "field 'bLoad'");
		target.bLoad = finder.castView(view, R.id.bLoad, "field 'bLoad'");
		view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
		target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
		view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall'");
		target.tvCall = finder.castView(view, R.id.tv_call, "field 'tvCall'");
		view = finder.findRequiredView(source, R.id.gif_communication, "field 'gifCommunication'");
		target.gifCommunication = finder.castView(view, R.id.gif_communication, "field 'gifCommunication'");
		view = finder.findRequiredView(source, R.id.tv_chat, "field 'tv_chat'");
		target.tv_chat = finder.castView(view, R.id.tv_chat, "field 'tv_chat'");
		view = finder.findRequiredView(source, R.id.tv_incidentChooseDistrict, "field 'tvIncidentChooseDistrict'");
		target.tvIncidentChooseDistrict = finder.castView(view, R.id.tv_incidentChooseDistrict, "field 'tvIncidentChooseDistrict'");
		// The description names both the field and the method because this one view fills a field
		// and also forwards clicks; the listener below goes on the same view just stored.
		view = finder.findRequiredView(source, R.id.ll_incidentChooseDistrict, "field 'llIncidentChooseDistrict' and method 'onViewClicked'");
		target.llIncidentChooseDistrict = finder.castView(view, R.id.ll_incidentChooseDistrict, "field 'llIncidentChooseDistrict'");
		// DebouncingOnClickListener drops a click that arrives before the main thread has finished
		// handling the previous one, so a fast double tap opens the filter popup once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_incidentChooseStation, "field 'tvIncidentChooseStation'");
		target.tvIncidentChooseStation = finder.castView(view, R.id.tv_incidentChooseStation, "field 'tvIncidentChooseStation'");
		view = finder.findRequiredView(source, R.id.ll_incidentChooseStation, "field 'llIncidentChooseStation' and method 'onViewClicked'");
		target.llIncidentChooseStation = finder.castView(view, R.id.ll_incidentChooseStation, "field 'llIncidentChooseStation'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_incidentRoom, "field 'tvIncidentRoom'");
		target.tvIncidentRoom = finder.castView(view, R.id.tv_incidentRoom, "field 'tvIncidentRoom'");
		view = finder.findRequiredView(source, R.id.ll_incidentRoom, "field 'llIncidentRoom' and method 'onViewClicked'");
		target.llIncidentRoom = finder.castView(view, R.id.ll_incidentRoom, "field 'llIncidentRoom'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_filtrate, "field 'llFiltrate'");
		target.llFiltrate = finder.castView(view, R.id.ll_filtrate, "field 'llFiltrate'");
		view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
		target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
		// left_layout has no field on the target, only click forwarding, so unbind has nothing to
		// clear for it.
		view = finder.findRequiredView(source, R.id.left_layout, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	/**
	 * Only field references are cleared here; the click listeners attached in bind stay on their
	 * views.
	 */
	@Override
	public void unbind(T target) {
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
		target.tv_right = null;
	}
}
