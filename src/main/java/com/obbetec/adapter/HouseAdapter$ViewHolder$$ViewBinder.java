/*
 * Binds the eight TextView fields of HouseAdapter's ViewHolder from a row view through
 * ButterKnife's Finder and clears them again in unbind. Each field uses one fixed numeric id for
 * two calls: findRequiredView, which fails with a message naming the field when no such view
 * exists, and castView, which returns the typed TextView. bind assigns the fields in the order
 * they are declared in the holder, and unbind nulls exactly the same eight.
 */
package com.obbetec.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class HouseAdapter$ViewHolder$$ViewBinder<T extends HouseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131297504, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, 2131297504, "field 'tvType'");
        view = (View) finder.findRequiredView(source, 2131297365, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, 2131297365, "field 'tvName'");
        view = (View) finder.findRequiredView(source, 2131297140, "field 'tvAddressType'");
        target.tvAddressType = (TextView) finder.castView(view, 2131297140, "field 'tvAddressType'");
        view = (View) finder.findRequiredView(source, 2131297139, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, 2131297139, "field 'tvAddress'");
        view = (View) finder.findRequiredView(source, 2131297505, "field 'tvType2'");
        target.tvType2 = (TextView) finder.castView(view, 2131297505, "field 'tvType2'");
        view = (View) finder.findRequiredView(source, 2131297181, "field 'tvCompanyName'");
        target.tvCompanyName = (TextView) finder.castView(view, 2131297181, "field 'tvCompanyName'");
        view = (View) finder.findRequiredView(source, 2131297174, "field 'tvCityName'");
        target.tvCityName = (TextView) finder.castView(view, 2131297174, "field 'tvCityName'");
        view = (View) finder.findRequiredView(source, 2131297195, "field 'tvDistan'");
        target.tvDistan = (TextView) finder.castView(view, 2131297195, "field 'tvDistan'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, so a field added to one method also has to be
        // added to the other.
        target.tvType = null;
        target.tvName = null;
        target.tvAddressType = null;
        target.tvAddress = null;
        target.tvType2 = null;
        target.tvCompanyName = null;
        target.tvCityName = null;
        target.tvDistan = null;
    }
}
