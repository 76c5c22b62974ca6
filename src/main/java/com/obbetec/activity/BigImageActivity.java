/*
 * Shows the images whose URLs arrive in the "paths" extra as a swipeable full-screen pager,
 * opening at the index given by the "position" extra. The adapter inflates one page per path,
 * loads it into a zoomable PhotoView with Glide and labels it with a 1-based "n/total" counter.
 * Pages are added to the container when created and removed again when the pager destroys them.
 */
package com.obbetec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public class BigImageActivity extends BaseActivity {
    ViewPager viewPager;
    /**
     * Overwritten each time a page is created, so it holds the most recently instantiated page,
     * which may be a neighbour of the visible one.
     */
    PhotoView photoView;
    /**
     * Must be non-null, since getCount and every page call size() and get() on it.
     */
    private ArrayList<String> paths;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);
        viewPager = (ViewPager) this.findViewById(R.id.view_pager);
        Intent intent = this.getIntent();
        // Defaults to the first image when the caller passes no index.
        position = (int) intent.getIntExtra("position", 0);
        paths = intent.getStringArrayListExtra("paths");
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {

                return paths.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Inflated without a parent and added to the container by hand; the view itself is
                // returned as the page key, which is why isViewFromObject compares by identity and
                // destroyItem removes that view.
                View view = LayoutInflater.from(BigImageActivity.this).inflate(R.layout.big_image_pager_item, null);
                photoView = (PhotoView) view.findViewById(R.id.photo_view);
                TextView numberTv = (TextView) view.findViewById(R.id.tv_number);
                // The counter is 1-based: position 0 of 5 paths shows "1/5".
                numberTv.setText((position + 1) + "/" + paths.size());
                final String path = paths.get(position);
                Glide.with(BigImageActivity.this).load(paths.get(position)).into(photoView);
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

        });
        // Runs after the adapter is set so the pager has pages to move to; true asks for a smooth
        // scroll.
        viewPager.setCurrentItem(position, true);
    }

}
