package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.HistoryNewBean;

import java.util.List;

/**
 * One row per day of the week's work-time history: the day, its duty time and its overtime.
 */
public class DaysWorkTimeAdapter extends BaseAdapter {
    private final Context context;
    private final List<HistoryNewBean.ResultsBean.DaysWorkTimeBean> days;

    public DaysWorkTimeAdapter(Context context, List<HistoryNewBean.ResultsBean.DaysWorkTimeBean> days) {
        this.context = context;
        this.days = days;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_days_work_time, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HistoryNewBean.ResultsBean.DaysWorkTimeBean day = days.get(position);
        holder.tvDate.setText(day.getHistoryCreateTime());
        holder.tvWorkTime.setText(day.getWorkTimeStr());
        holder.tvOverTime.setText("加班  " + day.getWorkOverTimeStr());
        return convertView;
    }

    static class ViewHolder {
        final TextView tvDate;
        final TextView tvWorkTime;
        final TextView tvOverTime;

        ViewHolder(View view) {
            tvDate = (TextView) view.findViewById(R.id.tv_days_work_time_date);
            tvWorkTime = (TextView) view.findViewById(R.id.tv_days_work_time_work);
            tvOverTime = (TextView) view.findViewById(R.id.tv_days_work_time_over);
        }
    }
}
