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
 * Photo grid of the visit form: the caller's list of picture paths (local files or http urls), where the item
 * "add" is the cell that adds pictures. At most nine cells are shown, so the add cell goes once nine pictures
 * are in. The list is used as given; callers change it and call notifyDataSetChanged.
 */
public class PhotoAdapter extends BaseAdapter {
    private static final int MAX = 9;

    private Context context;
    private List<String> paths;

    public PhotoAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return Math.min(paths.size(), MAX);
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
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
        String path = paths.get(position);
        if ("add".equals(path)) {
            imageView.setImageResource(R.mipmap.selector_image_add);
        } else {
            ImageLoader.loadImage(context, path, imageView);
        }
        return convertView;
    }
}
