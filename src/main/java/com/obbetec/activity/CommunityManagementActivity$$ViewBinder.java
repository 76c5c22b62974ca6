/*
 * Binds the ten views of CommunityManagementActivity, including its LoadMoreListView, into the
 * activity's fields and releases them on unbind. Every view is required: bind looks each one up by
 * id through the Finder and casts it to the field's type. A layout without one of these ids
 * therefore fails at bind time instead of leaving a null field.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obbetec.view.LoadMoreListView;

public class CommunityManagementActivity$$ViewBinder<T extends CommunityManagementActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * The order of lookups does not matter. Each pair uses the same id and field description for
     * both the lookup and the cast, so an error names the field that failed.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131297245, "field 'tvHouse'");
        target.tvHouse = finder.castView(view, 2131297245, "field 'tvHouse'");
        view = (View) finder.findRequiredView(source, 2131296788, "field 'lvHouse'");
        target.lvHouse = finder.castView(view, 2131296788, "field 'lvHouse'");
        view = (View) finder.findRequiredView(source, 2131296691, "field 'llFiltrate'");
        target.llFiltrate = finder.castView(view, 2131296691, "field 'llFiltrate'");
        view = (View) finder.findRequiredView(source, 2131296689, "field 'llDistance'");
        target.llDistance = finder.castView(view, 2131296689, "field 'llDistance'");
        view = (View) finder.findRequiredView(source, 2131296450, "field 'etName'");
        target.etName = finder.castView(view, 2131296450, "field 'etName'");
        view = (View) finder.findRequiredView(source, 2131296768, "field 'llZhiNeng'");
        target.llZhiNeng = finder.castView(view, 2131296768, "field 'llZhiNeng'");
        view = (View) finder.findRequiredView(source, 2131296527, "field 'ivBack'");
        target.ivBack = finder.castView(view, 2131296527, "field 'ivBack'");
        view = (View) finder.findRequiredView(source, 2131296301, "field 'actionbar'");
        target.actionbar = finder.castView(view, 2131296301, "field 'actionbar'");
        view = (View) finder.findRequiredView(source, 2131297444, "field 'tvSort'");
        target.tvSort = finder.castView(view, 2131297444, "field 'tvSort'");
        view = (View) finder.findRequiredView(source, 2131297511, "field 'tv_zhi_neng'");
        target.tv_zhi_neng = finder.castView(view, 2131297511, "field 'tv_zhi_neng'");
    }

    /**
     * Nulls every field that bind assigned, so the views are not kept reachable after unbinding.
     * Any new binding needs a line in both methods.
     */
    @Override
    public void unbind(T target) {
        target.tvHouse = null;
        target.lvHouse = null;
        target.llFiltrate = null;
        target.llDistance = null;
        target.etName = null;
        target.llZhiNeng = null;
        target.ivBack = null;
        target.actionbar = null;
        target.tvSort = null;
        target.tv_zhi_neng = null;
    }
}
