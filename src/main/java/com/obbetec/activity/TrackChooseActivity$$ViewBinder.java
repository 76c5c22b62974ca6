/*
 * Binds the views of TrackChooseActivity's layout to its fields, and sends clicks on the three
 * filter rows and the reset label to onViewClicked. bind looks up each id in the source and casts
 * the view into the matching target field. For each clickable view it also attaches a debouncing
 * listener. unbind sets every bound field back to null. If any id is missing from the layout,
 * findRequiredView throws, so the layout and this field list must change together.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.obbetec.R;

public class TrackChooseActivity$$ViewBinder<T extends TrackChooseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each description string only appears in the
        // exception message when the id is missing or the cast fails.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_incident_choose_district, "field 'tvIncidentChooseDistrict'");
        target.tvIncidentChooseDistrict = finder.castView(view, R.id.tv_incident_choose_district, "field 'tvIncidentChooseDistrict'");
        // The click listener goes on the same view that was cast into llIncidentChooseDistrict, so
        // the field and the click target are one object.
        view = (View) finder.findRequiredView(source, R.id.ll_incident_choose_district, "field 'llIncidentChooseDistrict' and method 'onViewClicked'");
        target.llIncidentChooseDistrict = finder.castView(view, R.id.ll_incident_choose_district, "field 'llIncidentChooseDistrict'");
        // A debouncing listener drops a click that arrives right after another, so a double tap
        // opens only one popup. Every listener here calls the same onViewClicked, which branches
        // on v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_incident_choose_station, "field 'tvIncidentChooseStation'");
        target.tvIncidentChooseStation = finder.castView(view, R.id.tv_incident_choose_station, "field 'tvIncidentChooseStation'");
        view = (View) finder.findRequiredView(source, R.id.ll_incident_choose_station, "field 'llIncidentChooseStation' and method 'onViewClicked'");
        target.llIncidentChooseStation = finder.castView(view, R.id.ll_incident_choose_station, "field 'llIncidentChooseStation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_incident_room, "field 'tvIncidentRoom'");
        target.tvIncidentRoom = finder.castView(view, R.id.tv_incident_room, "field 'tvIncidentRoom'");
        view = (View) finder.findRequiredView(source, R.id.ll_incident_room, "field 'llIncidentRoom' and method 'onViewClicked'");
        target.llIncidentRoom = finder.castView(view, R.id.ll_incident_room, "field 'llIncidentRoom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llFiltrate and mMapView get no listener: the activity uses llFiltrate only as the anchor
        // for its popups, and mMapView only as the map host.
        view = (View) finder.findRequiredView(source, R.id.ll_filtrate, "field 'llFiltrate'");
        target.llFiltrate = finder.castView(view, R.id.ll_filtrate, "field 'llFiltrate'");
        view = (View) finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
        view = (View) finder.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onViewClicked'");
        target.tv_reset = finder.castView(view, R.id.tv_reset, "field 'tv_reset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears only the field references. The listeners attached in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.tvIncidentChooseDistrict = null;
        target.llIncidentChooseDistrict = null;
        target.tvIncidentChooseStation = null;
        target.llIncidentChooseStation = null;
        target.tvIncidentRoom = null;
        target.llIncidentRoom = null;
        target.llFiltrate = null;
        target.mMapView = null;
        target.tv_reset = null;
    }
}
