/*
 * Shows the pictures attached to a report in a list or grid, one image per row, each loaded from
 * the fixed server base address. getView reuses recycled rows through a holder kept in the view
 * tag, so each row view is inflated and looked up only once. Tapping any picture opens
 * ShowPictureActivity with the paths of all entries and the index of the tapped one.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obbetec.R;
import com.obbetec.activity.ShowPictureActivity;
import com.obbetec.bean.ReportDetailBean;
import com.obbetec.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FilePictureAdapter extends BaseAdapter {
    private Context context;
    private List<ReportDetailBean.ResultsBean.FileListBean> fileList;

    public FilePictureAdapter(Context context,
                              List<ReportDetailBean.ResultsBean.FileListBean> fileList) {
        this.context = context;
        // The caller's list is held by reference, so changes the caller makes to it appear here
        // after the adapter is told its data changed.
        this.fileList = fileList;
    }

    @Override
    public int getCount() {
        return fileList.size();
    }

    @Override
    public Object getItem(int position) {
        return fileList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids change whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PictureViewHolder holder;
        // A null convertView means there is no recycled row; otherwise the holder stored in its
        // tag is reused.
        if (convertView == null) {
            holder = new PictureViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_photo, null);
            holder.imageView = convertView.findViewById(R.id.pic);
            convertView.setTag(holder);
        } else {
            holder = (PictureViewHolder) convertView.getTag();
        }

        // Strip a leading slash so the relative path joins the base URL cleanly
        ImageLoader.loadImage(context, "http://server.example:8001/" + (fileList.get(position).getUrl().startsWith("/") ? fileList.get(position).getUrl().replaceFirst("/", "") : fileList.get(position).getUrl()), holder.imageView);
        // The listener is replaced on every bind so a recycled row opens its current position, not
        // the one it showed before.
        holder.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The list is rebuilt on each tap from the raw paths, without the base address or
                // leading-slash stripping used for the thumbnail.
                ArrayList<String> urls = new ArrayList<>();
                for (ReportDetailBean.ResultsBean.FileListBean bean : fileList) {
                    urls.add(bean.getUrl());
                }
                Intent intent = new Intent(context, ShowPictureActivity.class);
                // The paths are added in list order, so position indexes the tapped picture within
                // "pics".
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("pics", urls);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    protected class PictureViewHolder {
        private ImageView imageView;
    }
}
