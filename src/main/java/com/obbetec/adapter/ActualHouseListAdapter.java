/*
 * Shows a list of ActualHouseListBean results, one row per result with its house name and park
 * address. getView inflates a row only when no recycled view is passed in and keeps a ViewHolder
 * in the row's tag. A reused row gets its holder back from the tag, so its TextViews are not
 * looked up again.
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
import com.obbetec.bean.actual.ActualHouseListBean;

import java.util.List;

public class ActualHouseListAdapter extends BaseAdapter {

    private Context context;
    private List<ActualHouseListBean.ResultsBean> results;

    public ActualHouseListAdapter(Context context,List<ActualHouseListBean.ResultsBean> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null, because its size is read directly.
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different result once the list changes
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_actual_list,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both texts are set on every call, because a reused row still shows the text of the item
        // it last held.
        holder.tvName.setText(results.get(position).getHouseName());
        holder.tvAddress.setText(results.get(position).getParkAddress());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_address)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
