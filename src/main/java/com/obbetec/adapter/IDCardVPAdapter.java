/*
 * Pages through a list of image URLs in a ViewPager, creating one ImageView per page that
 * stretches its image to fill the page. Each image is loaded through ImageLoader's default-image
 * loading. Each page view is added to the container in instantiateItem and returned as its own
 * key, so isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obbetec.util.ImageLoader;

import java.util.List;

public class IDCardVPAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageUrls;

    public IDCardVPAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        // relative paths are resolved against the image server
        if (!imageUrls.get(position).contains("http")) {
            ImageLoader.loadImageWithDefault(context, "http://server.example:8001/" + imageUrls.get(position), image);
        } else {
            ImageLoader.loadImageWithDefault(context, imageUrls.get(position), image);
        }
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(image);
        return image;
    }
}
