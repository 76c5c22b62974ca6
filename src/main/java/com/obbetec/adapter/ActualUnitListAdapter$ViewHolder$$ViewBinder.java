/*
 * Fills the two TextView fields of ActualUnitListAdapter's ViewHolder from a row view, finding
 * each by a fixed numeric id through ButterKnife's Finder and failing with the field named when
 * one is absent. unbind nulls both fields again.
 */
package com.obbetec.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ActualUnitListAdapter$ViewHolder$$ViewBinder<T extends ActualUnitListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131297365, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, 2131297365, "field 'tvName'");
        view = (View) finder.findRequiredView(source, 2131297139, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, 2131297139, "field 'tvAddress'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvAddress = null;
    }
}
