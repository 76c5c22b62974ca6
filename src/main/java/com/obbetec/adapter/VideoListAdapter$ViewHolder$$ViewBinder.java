/*
 * Binds a video row holder's six fields, three text views and three image views. bind looks each
 * required view up by resource id and casts it into the matching holder field. unbind sets each of
 * those fields back to null, so the holder can outlive its row without keeping the views. A view
 * missing from the layout makes findRequiredView throw during bind rather than leaving a field
 * null.
 */
package com.obbetec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VideoListAdapter$ViewHolder$$ViewBinder<T extends VideoListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public VideoListAdapter$ViewHolder$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvName = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297365, "field 'tvName'"), 2131297365, "field 'tvName'");
        target.ivFire = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296543, "field 'ivFire'"), 2131296543, "field 'ivFire'");
        target.ivFace = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296542, "field 'ivFace'"), 2131296542, "field 'ivFace'");
        target.ivCar = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131296533, "field 'ivCar'"), 2131296533, "field 'ivCar'");
        target.tvAddress = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297139, "field 'tvAddress'"), 2131297139, "field 'tvAddress'");
        target.tvLocation = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297345, "field 'tvLocation'"), 2131297345, "field 'tvLocation'");
    }

    public void unbind(T target) {
        target.tvName = null;
        target.ivFire = null;
        target.ivFace = null;
        target.ivCar = null;
        target.tvAddress = null;
        target.tvLocation = null;
    }
}
