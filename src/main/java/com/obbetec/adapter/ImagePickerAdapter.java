/*
 * Feeds a RecyclerView of picked images from a list of path strings. While fewer than maxCount
 * paths are held, it appends one empty entry that acts as an "add" tile. setData rebuilds the
 * private copy and the hasAddButton flag, then refreshes. Each SelectedPicViewHolder decides at
 * bind time whether it is the add tile or a picture, and reports clicks to the listener with the
 * picture's index, or -1 for the add tile.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obbetec.R;
import com.obbetec.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 图片选择适配器
 */
public class ImagePickerAdapter extends
        RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    private int maxCount;
    /**
     * True only while the last entry of paths is the placeholder appended by setData.
     */
    private boolean hasAddButton;

    private List<String> paths;
    private Context context;

    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public ImagePickerAdapter(Context context, List<String> paths, int maxCount) {

        this.context = context;
        // Must be set before setData runs, because setData compares the path count against it.
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        setData(paths); // 设置数据
    }

    @Override
    public int getItemCount() {

        // Counts the placeholder too: 3 pictures with maxCount 9 give 4 items.
        return paths.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

    public void setData(List<String> paths) {

        // The caller's list is copied, so appending the placeholder never changes it.
        this.paths = new ArrayList<>(paths);

        // Checked before the placeholder is added: 3 paths with maxCount 9 pass 3 < 9 and get the
        // add tile, while 9 or more paths get none.
        if (getItemCount() < maxCount) { // 如果图片未达到最大数量，则在列表的最后添加一个添加按钮

            this.paths.add(new String());
            hasAddButton = true;
        } else {
            hasAddButton = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {

        // 加载被选的图片 item
        return new SelectedPicViewHolder(inflater.inflate(
                R.layout.item_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {

        holder.bind(position);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        /**
         * Index handed to the listener on click; it is refreshed on each bind, and -1 marks the
         * add tile.
         */
        private int position;

        private ImageView imageView;

        @Override
        public void onClick(View v) {

            if (null != itemClickListener) {
                itemClickListener.onItemClick(v, position);
            }
        }

        public SelectedPicViewHolder(View itemView) {

            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {

            // The holder itself is the click handler, so clicks read whatever position the last
            // bind stored.
            itemView.setOnClickListener(this);

            String path = paths.get(position);

            // 是否为“添加”按钮
            if (hasAddButton && position == getItemCount() - 1) {
                imageView.setImageResource(R.mipmap.selector_image_add);
                this.position = -1;
            } else {
                // Stored paths are appended to a fixed server prefix, so they are expected to be
                // server-relative.
                ImageLoader.loadPicture(context, "http://203.0.113.10:8555" + path, imageView);
                this.position = position;
            }
        }
    }

    /**
     * Receives the clicked view and either a picture index or -1 for the add tile.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}
