/*
 * Shows search history keywords in a RecyclerView, one text tag per keyword, and reports a tap to
 * the OnItemClickListener given at construction as the tapped position. The adapter holds the
 * caller's keywords list by reference and reads it on every call, so the caller owns any change to
 * it.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetec.R;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder> {
    private List<String> keywords;
    private Context context;
    private OnItemClickListener listener;
    public SearchHistoryAdapter(List<String> keywords, Context context,OnItemClickListener listener) {
        this.keywords = keywords;
        this.context = context;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }



    @Override
    public  void onBindViewHolder(@NonNull SearchHistoryViewHolder holder, final int position) {
        holder.text.setText(keywords.get(position));
        // Each bind replaces the previous click listener with one that reports the position
        // captured at bind time; listener must be non-null, or a tap throws NullPointerException.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    @NonNull
    public SearchHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout root's own layout params are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_flow_item, null);
        return new SearchHistoryViewHolder(view);
    }

    static class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView text;

        public SearchHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tv_flow_tag);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);

    }
}
