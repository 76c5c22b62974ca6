/*
 * Shows a list of video points, one row per bean, with the name, the address, a shortened
 * coordinate pair, and car and face icons that appear only when the related codes are present.
 * Rows are recycled through a ButterKnife holder stored in the view's tag. The texts and those two
 * icons are set again on every call, so they reflect the current item.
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

import com.obbetec.R;
import com.obbetec.bean.VideoListBean;
import com.obbetec.util.StringUtils;

import java.util.List;

public class VideoListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference from the constructor; a null list makes getCount throw.
     */
    private List<VideoListBean.ResultsBean> videos;

    public VideoListAdapter(Context context, List<VideoListBean.ResultsBean> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so the id is tied to the slot, not to the video.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout params from the XML are ignored.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(videos.get(position).getName());
        holder.tvAddress.setText(videos.get(position).getAddress());

        // The text shows coordinates only when both are non-empty, else it is cleared. Each is cut to 7 characters,
        // so 30.123456 shows as 30.1234, and shorter values stay whole.
        if (!(StringUtils.isEmpty(videos.get(position).getLatitude())) &&
                !(StringUtils.isEmpty(videos.get(position).getLongitude()))) {
            // show at most 7 characters of each coordinate
            holder.tvLocation.setText(videos.get(position).getLatitude().substring(0,
                    Math.min(7, videos.get(position).getLatitude().length())) +
                    "，" +
                    videos.get(position).getLongitude().substring(0,
                            Math.min(7, videos.get(position).getLongitude().length())));
        } else {
            // Clearing matters because a recycled row may still hold coordinates from the item it
            // showed before.
            holder.tvLocation.setText("");
        }

        // Each visibility is set on every call, with GONE for an empty code, so a reused row never
        // keeps the previous item's icon state.
        holder.ivCar.setVisibility(StringUtils.isEmpty(videos.get(position).getCross_code()) ? View.GONE : View.VISIBLE);
        holder.ivFace.setVisibility(StringUtils.isEmpty(videos.get(position).getCamera_number()) ? View.GONE : View.VISIBLE);

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_fire)
        ImageView ivFire;
        @Bind(R.id.iv_face)
        ImageView ivFace;
        @Bind(R.id.iv_car)
        ImageView ivCar;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_location)
        TextView tvLocation;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
