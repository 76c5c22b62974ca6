/*
 * Pages through a list of drawable resource ids in a ViewPager, inflating one banner layout per
 * page and setting its ImageView to that page's resource. The constructor registers this adapter
 * as the pager's page-change listener, but all three listener callbacks are empty.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obbetec.R;

import java.util.List;

public class BusinessBannerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private Context context;
    private List<Integer> imageResIds;

    public BusinessBannerAdapter(Context context, List<Integer> imageResIds, ViewPager business_vp_banner) {
        this.context = context;
        this.imageResIds = imageResIds;
        // Clearing first removes every listener added earlier, including other ones, and means
        // that a second adapter built for the same pager does not leave two copies registered.
        business_vp_banner.clearOnPageChangeListeners();
        business_vp_banner.addOnPageChangeListener(this);
    }

    @Override
    public int getCount() {
        return imageResIds.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The object that instantiateItem returns is the page view itself, so an identity test is
        // enough to match a view to its page.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_business_banner, null);
        ImageView imageBanner = (ImageView) view.findViewById(R.id.image_banner);
        // Each list entry must be a valid drawable resource id, because it is passed straight to
        // setImageResource.
        imageBanner.setImageResource(imageResIds.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
