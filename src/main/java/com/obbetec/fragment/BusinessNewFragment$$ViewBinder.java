/*
 * Binds the banner ViewPager, its page indicator and the group grid of a BusinessNewFragment by
 * id, failing at bind time if any of them is missing or of the wrong type, and clears all three
 * fields in unbind. No click listeners are attached here, because the fragment wires the grid in
 * its own code.
 */
package com.obbetec.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;
import com.obbetec.view.NoScrollGridView;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;

public class BusinessNewFragment$$ViewBinder<T extends BusinessNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.vpBusinessBanner = finder.castView(finder.<View>findRequiredView(source, R.id.vp_business_banner, "field 'vpBusinessBanner'"), R.id.vp_business_banner, "field 'vpBusinessBanner'");
        target.indicatorBusinessBanner = finder.castView(finder.<View>findRequiredView(source, R.id.indicator_business_banner, "field 'indicatorBusinessBanner'"), R.id.indicator_business_banner, "field 'indicatorBusinessBanner'");
        target.ngv_group = finder.castView(finder.<View>findRequiredView(source, R.id.ngv_group, "field 'ngv_group'"), R.id.ngv_group, "field 'ngv_group'");
    }

    @Override
    public void unbind(T target) {
        target.vpBusinessBanner = null;
        target.indicatorBusinessBanner = null;
        target.ngv_group = null;
    }
}
