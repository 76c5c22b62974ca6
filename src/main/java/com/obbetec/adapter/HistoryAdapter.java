package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.OnTimeHistoryBean;

import java.util.List;

/**
 * Work-time history rows: the day's first time on duty, the unit and the day's duty time. The caller adds
 * pages to the same list and calls notifyDataSetChanged.
 */
public class HistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<OnTimeHistoryBean.ResultsBean> records;

    public HistoryAdapter(Context context, List<OnTimeHistoryBean.ResultsBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_on_time_history, parent, false);
        }
        OnTimeHistoryBean.ResultsBean record = records.get(position);
        ((TextView) convertView.findViewById(R.id.tv_on_time_history_date)).setText(record.getWorkTime());
        ((TextView) convertView.findViewById(R.id.tv_on_time_history_org)).setText(record.getOrgName());
        ((TextView) convertView.findViewById(R.id.tv_on_time_history_time)).setText(record.getWorkTimeStr());
        return convertView;
    }
}
