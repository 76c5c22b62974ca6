package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.HistoryTotalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Officers' work-time totals: name, unit and total duty time. setItems keeps the caller's list, so the caller
 * adds to it and calls notifyDataSetChanged.
 */
public class HistoryTotalAdapter extends BaseAdapter {
    private final Context context;
    private List<HistoryTotalBean.ResultsBean> items = new ArrayList<>();

    public HistoryTotalAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<HistoryTotalBean.ResultsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_history_total, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HistoryTotalBean.ResultsBean item = items.get(position);
        holder.tvName.setText(item.getUserName());
        holder.tvOrg.setText(item.getOrgLevelsName());
        holder.tvWorkTime.setText(item.getWorkTimeStr());
        return convertView;
    }

    static class ViewHolder {
        final TextView tvName;
        final TextView tvOrg;
        final TextView tvWorkTime;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_history_total_item_name);
            tvOrg = (TextView) view.findViewById(R.id.tv_history_total_item_org);
            tvWorkTime = (TextView) view.findViewById(R.id.tv_history_total_item_time);
        }
    }
}
