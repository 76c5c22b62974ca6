package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obbetec.R;
import com.obbetec.util.ImageLoader;

import java.util.List;

/**
 * Grid of pictures given by URL (MessageDetailActivity, TakePhotoListAdapter). Relative URLs are
 * resolved by ImageLoader; taps are handled by the grid's own item click listener.
 */
public class ImageUrlAdapter extends BaseAdapter {
    private Context context;
    private List<String> urls;

    public ImageUrlAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.pic);
        ImageLoader.loadImageWithDefault(context, urls.get(position), imageView);
        return convertView;
    }
}
