/*
 * Binds a warning row holder's seven fields: bind finds each of the five text views and two image
 * views in the source by resource id and casts it into its field, and unbind nulls the same seven
 * fields. The time field uses the same resource id as the time field in the tenant row binder. A
 * view missing from the inflated row makes bind throw instead of leaving a field null.
 */
package com.obbetec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WarningListAdapter$ViewHolder$$ViewBinder<T extends WarningListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public WarningListAdapter$ViewHolder$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvTime = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297495, "field 'tvTime'"), 2131297495, "field 'tvTime'");
        target.tvLevel = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297341, "field 'tvLevel'"), 2131297341, "field 'tvLevel'");
        target.tvPark = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297378, "field 'tvPark'"), 2131297378, "field 'tvPark'");
        target.tvAddress = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297139, "field 'tvAddress'"), 2131297139, "field 'tvAddress'");
        target.tvName = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297365, "field 'tvName'"), 2131297365, "field 'tvName'");
        target.ivMobile = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296583, "field 'ivMobile'"), 2131296583, "field 'ivMobile'");
        target.ivStatus = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296615, "field 'ivStatus'"), 2131296615, "field 'ivStatus'");
    }

    public void unbind(T target) {
        target.tvTime = null;
        target.tvLevel = null;
        target.tvPark = null;
        target.tvAddress = null;
        target.tvName = null;
        target.ivMobile = null;
        target.ivStatus = null;
    }
}
