/*
 * Shows ActualUnitListBean results, one row per unit with its name and address. It uses the same
 * row layout and ViewHolder fields as the house list. A row is inflated only when no recycled view
 * arrives, and its ViewHolder is cached in the view tag and read back on reuse.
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
import com.obbetec.bean.actual.ActualUnitListBean;

import java.util.List;

public class ActualUnitListAdapter extends BaseAdapter {

    private Context context;
    private List<ActualUnitListBean.ResultsBean> results;

    public ActualUnitListAdapter(Context context,List<ActualUnitListBean.ResultsBean> results){
        this.context = context;
        this.results = results;
    }

    @Override
    public int getCount() {
        // The results list must be non-null, since getCount calls size on it with no check.
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they stay valid only while the list keeps its order.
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

        // Name and address are written on each call so that a recycled row drops the unit it
        // showed before.
        holder.tvName.setText(results.get(position).getName());
        holder.tvAddress.setText(results.get(position).getAddress());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_address)
        TextView tvAddress;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
