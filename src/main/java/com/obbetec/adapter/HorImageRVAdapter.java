/*
 * Shows images from local file paths in a RecyclerView and reports taps to an OnImageClickListener
 * supplied by the caller. onCreateViewHolder inflates one row holding an ImageView. On each bind,
 * onBindViewHolder decodes the whole file at that path into a bitmap and attaches a new click
 * listener that passes the bound position back.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obbetec.R;

import java.util.List;

public class HorImageRVAdapter extends RecyclerView.Adapter {

    private List<String> paths;
    private Context context;
    private OnImageClickListener listener;

    public HorImageRVAdapter(List<String> paths, Context context,OnImageClickListener listener) {
        this.paths = paths;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and the ImageView
        // is then left with no image.
        holder.imageView.setImageBitmap(BitmapFactory.decodeFile(paths.get(position)));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null. The position it receives is the one captured when
                // this holder was bound, not one read at the moment of the tap.
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_hor,null);
        return new ImageViewHolder(view);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
        }
    }

    /**
     * Receives the adapter position of the image that was tapped.
     */
    public interface OnImageClickListener{
        void onItemClick(int position);
    }
}
