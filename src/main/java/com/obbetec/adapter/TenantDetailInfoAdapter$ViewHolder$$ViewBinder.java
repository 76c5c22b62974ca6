/*
 * Fills each view field of a TenantDetailInfoAdapter.ViewHolder by looking up a required child
 * view under the source and casting it to that field's type. unbind clears the same fields again.
 * ButterKnife runs bind when the holder's constructor calls ButterKnife.bind(this, view), so every
 * field is set before getView reads any of them. The seventeen assignments in bind and the
 * seventeen nulls in unbind must stay in step with the @Bind fields declared on ViewHolder. A
 * field added there but not here stays null, and getView would fail when it touches it.
 */
package com.obbetec.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obbetec.view.NoScrollGridView;

/**
 * The type bound on T lets bind and unbind write the holder's package-private view fields
 * directly, without reflection.
 */
public class TenantDetailInfoAdapter$ViewHolder$$ViewBinder<T extends TenantDetailInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public TenantDetailInfoAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line passes the same id twice and a field description. findRequiredView fails when
        // the id is missing from the layout instead of returning null, so a layout without one of
        // these children breaks here rather than at a later field access. castView then converts
        // the found view to the field's widget type.
        target.tvItemTenantDetailTitle = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297333, "field 'tvItemTenantDetailTitle'"), 2131297333, "field 'tvItemTenantDetailTitle'");
        target.edtItemTenantDetailName = (EditText)finder.castView((View)finder.findRequiredView(source, 2131296415, "field 'edtItemTenantDetailName'"), 2131296415, "field 'edtItemTenantDetailName'");
        target.ivItemTenantDetailNameEdit = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296567, "field 'ivItemTenantDetailNameEdit'"), 2131296567, "field 'ivItemTenantDetailNameEdit'");
        target.ivItemTenantDetailSex = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296570, "field 'ivItemTenantDetailSex'"), 2131296570, "field 'ivItemTenantDetailSex'");
        target.edtItemTenantDetailPhone = (EditText)finder.castView((View)finder.findRequiredView(source, 2131296416, "field 'edtItemTenantDetailPhone'"), 2131296416, "field 'edtItemTenantDetailPhone'");
        target.ivItemTenantDetailPhoneEdit = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296569, "field 'ivItemTenantDetailPhoneEdit'"), 2131296569, "field 'ivItemTenantDetailPhoneEdit'");
        target.edtItemTenantDetailCard = (EditText)finder.castView((View)finder.findRequiredView(source, 2131296414, "field 'edtItemTenantDetailCard'"), 2131296414, "field 'edtItemTenantDetailCard'");
        target.ivItemTenantDetailCardEdit = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296566, "field 'ivItemTenantDetailCardEdit'"), 2131296566, "field 'ivItemTenantDetailCardEdit'");
        target.edtItemTenantDetailTime = (EditText)finder.castView((View)finder.findRequiredView(source, 2131296417, "field 'edtItemTenantDetailTime'"), 2131296417, "field 'edtItemTenantDetailTime'");
        target.ivItemTenantDetailTimeEdit = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296572, "field 'ivItemTenantDetailTimeEdit'"), 2131296572, "field 'ivItemTenantDetailTimeEdit'");
        target.ivItemTenantDetailSexEdit = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296571, "field 'ivItemTenantDetailSexEdit'"), 2131296571, "field 'ivItemTenantDetailSexEdit'");
        target.etItemTenantDetailSexEdit = (EditText)finder.castView((View)finder.findRequiredView(source, 2131296449, "field 'etItemTenantDetailSexEdit'"), 2131296449, "field 'etItemTenantDetailSexEdit'");
        target.ivItemTenantDetailCard1 = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296564, "field 'ivItemTenantDetailCard1'"), 2131296564, "field 'ivItemTenantDetailCard1'");
        target.ivItemTenantDetailCard2 = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296565, "field 'ivItemTenantDetailCard2'"), 2131296565, "field 'ivItemTenantDetailCard2'");
        // The only binding whose type is a class from this program rather than the Android
        // framework.
        target.ngvContract = (NoScrollGridView)finder.castView((View)finder.findRequiredView(source, 2131296835, "field 'ngvContract'"), 2131296835, "field 'ngvContract'");
        target.tvItemTenantDetailReview = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297331, "field 'tvItemTenantDetailReview'"), 2131297331, "field 'tvItemTenantDetailReview'");
        target.ivItemTenantDetailPhone = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296568, "field 'ivItemTenantDetailPhone'"), 2131296568, "field 'ivItemTenantDetailPhone'");
    }

    @Override
    public void unbind(T target) {
        target.tvItemTenantDetailTitle = null;
        target.edtItemTenantDetailName = null;
        target.ivItemTenantDetailNameEdit = null;
        target.ivItemTenantDetailSex = null;
        target.edtItemTenantDetailPhone = null;
        target.ivItemTenantDetailPhoneEdit = null;
        target.edtItemTenantDetailCard = null;
        target.ivItemTenantDetailCardEdit = null;
        target.edtItemTenantDetailTime = null;
        target.ivItemTenantDetailTimeEdit = null;
        target.ivItemTenantDetailSexEdit = null;
        target.etItemTenantDetailSexEdit = null;
        target.ivItemTenantDetailCard1 = null;
        target.ivItemTenantDetailCard2 = null;
        target.ngvContract = null;
        target.tvItemTenantDetailReview = null;
        target.ivItemTenantDetailPhone = null;
    }
}
