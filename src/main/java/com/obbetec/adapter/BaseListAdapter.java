/*
 * Base for list adapters that keep their rows in a generic list and share one layout inflater
 * built from the context; subclasses supply getView. The constructor starts with an empty list,
 * and setItems turns a null argument into an empty list, and getCount also returns 0 if items is
 * null. Only the item click listener is stored; the other listener setters accept a value and keep
 * nothing.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected LayoutInflater inflater;
    protected List<T> items;
    protected Context context;
    /**
     * Stored for subclasses to call from their rows; nothing in this class invokes it.
     */
    protected OnItemClickListener onItemClickListener;

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this does no null or range check, so a position outside the list
        // throws.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemLongClickListener {
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
    }

    public interface OnViewClickListener {
    }

    public void setOnClickListener(OnViewClickListener listener) {
    }

    public interface OnCheckBoxClickListener {
    }

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener listener) {
    }

    public interface OnCheckedChangeListener {
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
    }

    public interface OnTouchListener {
    }

    public void setOnTouchListener(OnTouchListener listener) {
    }

    public void setItems(List<T> items) {
        // Swaps the reference without copying it and without notifying observers, so the list view
        // shows the new items only after notifyDataSetChanged.
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public BaseListAdapter(Context context) {
        this.context = context;

        inflater = LayoutInflater.from(context);
        items = new ArrayList<T>();
    }
}
