/*
 * Feeds a list widget one row per park from a list passed in at construction, and reuses rows
 * through a ViewHolder stored in each row's tag. The list is kept by reference, not copied, so
 * getCount and getItem always read the caller's current list. getView inflates item_park_list only
 * when no recycled row is offered. It then writes the name and address, shows or hides two tags,
 * and loads the photo or a default image.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obbetec.R;
import com.obbetec.bean.ParkListBean;
import com.obbetec.util.ImageLoader;
import com.obbetec.util.StringUtils;

import java.util.List;

public class ParkListAdapter extends BaseAdapter {
    private Context context;
    private List<ParkListBean.ResultsBean> parks;

    public ParkListAdapter(Context context, List<ParkListBean.ResultsBean> parks) {
        this.context = context;
        this.parks = parks;
    }

    @Override
    public int getCount() {
        return parks.size();
    }

    @Override
    public Object getItem(int position) {
        return parks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift whenever items are inserted before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout is inflated with no parent, so the row root's layout_ attributes are not
            // applied. Inflation happens only on this path, which keeps scrolling cheap.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_park_list, null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets a recycled convertView skip the view lookups. The
            // else branch relies on every row having been tagged here.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvParkName.setText(parks.get(position).getName());
        holder.tvParkAddress.setText(parks.get(position).getAddress());
        // Tag 1 is shown only when getIssafe() returns exactly the string "1". "0", "" or "true"
        // all hide it. Both tags set their visibility every time, because a recycled row may carry
        // the previous row's state.
        holder.tvTag1.setVisibility(parks.get(position).getIssafe().equals("1") ? View.VISIBLE : View.GONE);
        holder.tvTag2.setVisibility(parks.get(position).isHaseEquitment() ? View.VISIBLE : View.GONE);
        // A non-empty photo URL is handed to ImageLoader. Otherwise Glide's clear cancels any load
        // still pending on this recycled ImageView, so a late image from an earlier row cannot
        // overwrite the default picture.
        if (!StringUtils.isEmpty(parks.get(position).getPhoto())) {
            ImageLoader.loadImage(context, parks.get(position).getPhoto(), holder.ivPic);
        } else {
            Glide.with(context).clear(holder.ivPic);
            holder.ivPic.setImageResource(R.mipmap.default_image);
        }
        return convertView;
    }

    /**
     * Holds one row's views. The fields are filled by the generated binder when ButterKnife.bind
     * runs in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView ivPic;
        @Bind(R.id.tv_park_name)
        TextView tvParkName;
        @Bind(R.id.tv_park_address)
        TextView tvParkAddress;
        @Bind(R.id.tv_tag1)
        TextView tvTag1;
        @Bind(R.id.tv_tag2)
        TextView tvTag2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
