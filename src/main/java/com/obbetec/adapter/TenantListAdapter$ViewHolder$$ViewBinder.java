/*
 * Binds the four text views of a tenant list row holder. bind looks each required view up in the
 * given source by resource id and casts it into the matching holder field, and unbind clears the
 * same fields so the holder no longer refers to the views. findRequiredView throws when a view is
 * missing, so the row layout and these fields must stay in step.
 */
package com.obbetec.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TenantListAdapter$ViewHolder$$ViewBinder<T extends TenantListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public TenantListAdapter$ViewHolder$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvItemTenantName = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297334, "field 'tvItemTenantName'"), 2131297334, "field 'tvItemTenantName'");
        target.tvItemTenantAddress = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297327, "field 'tvItemTenantAddress'"), 2131297327, "field 'tvItemTenantAddress'");
        target.tvItemTenantCount = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297328, "field 'tvItemTenantCount'"), 2131297328, "field 'tvItemTenantCount'");
        target.tvTime = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297495, "field 'tvTime'"), 2131297495, "field 'tvTime'");
    }

    public void unbind(T target) {
        target.tvItemTenantName = null;
        target.tvItemTenantAddress = null;
        target.tvItemTenantCount = null;
        target.tvTime = null;
    }
}
