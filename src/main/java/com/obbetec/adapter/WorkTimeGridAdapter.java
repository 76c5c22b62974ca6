package com.obbetec.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.HistoryFiltrateBean;
import com.obbetec.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Week picker for the work-time history: one row per period (DateStr) with a grid of its weeks. Tapping a
 * week ends the hosting activity with RESULT_OK and the week's start date as extra "time".
 */
public class WorkTimeGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<HistoryFiltrateBean.ResultsBean> results;

    public WorkTimeGridAdapter(Context context, List<HistoryFiltrateBean.ResultsBean> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_work_time_grid, parent, false);
        }
        HistoryFiltrateBean.ResultsBean result = results.get(position);
        ((TextView) convertView.findViewById(R.id.tv_work_time_grid_date)).setText(result.getDateStr());
        final List<HistoryFiltrateBean.ResultsBean.WeekWorkTimeBean> weeks = result.getWeekWorkTime() == null
                ? new ArrayList<HistoryFiltrateBean.ResultsBean.WeekWorkTimeBean>() : result.getWeekWorkTime();
        NoScrollGridView grid = (NoScrollGridView) convertView.findViewById(R.id.gv_work_time_grid);
        grid.setAdapter(new WeekAdapter(weeks));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("time", weeks.get(position).getWeekDateStar()));
                    activity.finish();
                }
            }
        });
        return convertView;
    }

    private class WeekAdapter extends BaseAdapter {
        private final List<HistoryFiltrateBean.ResultsBean.WeekWorkTimeBean> weeks;

        WeekAdapter(List<HistoryFiltrateBean.ResultsBean.WeekWorkTimeBean> weeks) {
            this.weeks = weeks;
        }

        @Override
        public int getCount() {
            return weeks.size();
        }

        @Override
        public Object getItem(int position) {
            return weeks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_work_time_week, parent, false);
            }
            HistoryFiltrateBean.ResultsBean.WeekWorkTimeBean week = weeks.get(position);
            ((TextView) convertView.findViewById(R.id.tv_work_time_week_name)).setText(week.getWeekStr());
            ((TextView) convertView.findViewById(R.id.tv_work_time_week_days)).setText(week.getDaysStr());
            ((TextView) convertView.findViewById(R.id.tv_work_time_week_time)).setText(week.getWorkTimeStr());
            return convertView;
        }
    }
}
