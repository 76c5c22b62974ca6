/*
 * Lists detail entries, showing a code, a category name and an address per row. Rows are reused
 * through a holder stored in the view's tag. The list is kept by reference and read directly by
 * getCount, getItem and getView. getItemId is just the position.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obbetec.R;
import com.obbetec.bean.SafeDetailBean;

import java.util.List;

public class SafeDetailListAdapter extends BaseAdapter {
    private Context context;
    private List<SafeDetailBean.ResultsBean> safeDetails;

    public SafeDetailListAdapter(Context context, List<SafeDetailBean.ResultsBean> safeDetails) {
        this.context = context;
        this.safeDetails = safeDetails;
    }

    @Override
    public int getCount() {
        return safeDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return safeDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflation with a null parent happens only when no row is recycled. The tag set next
            // makes later reuse skip the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_safe_detail_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three fields are written on each bind, so a recycled row shows no leftover text from
        // an earlier item.
        holder.tvItemSafeDetailId.setText(safeDetails.get(position).getCode());
        holder.tvItemSafeDetailName.setText(safeDetails.get(position).getCategoryName());
        holder.tvItemSafeDetailAddress.setText(safeDetails.get(position).getAddress());
        return convertView;
    }

    /**
     * Unlike the other adapters' holders, this one is an inner, non-static class, so each holder
     * keeps an implicit reference to its adapter.
     */
    class ViewHolder {
        @Bind(R.id.tv_item_safe_detail_id)
        TextView tvItemSafeDetailId;
        @Bind(R.id.tv_item_safe_detail_name)
        TextView tvItemSafeDetailName;
        @Bind(R.id.tv_item_safe_detail_address)
        TextView tvItemSafeDetailAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
