/*
 * Shows a list of missions held in a List of MissionManageListBean.ResultsBean passed in by the
 * caller. getCount, getItem and getView all read from that list by position. getView reuses rows
 * through a ViewHolder kept in the view's tag. It fills labelled times, score, publisher, join
 * count, status, creation time, name and type. It colors the status text by the mission's task
 * state.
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
import com.obbetec.bean.mission.MissionManageListBean;

import java.util.List;

public class MissionManageAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter keeps this list reference and does not copy it. If the caller changes the list,
     * the next getCount and getView calls see the change.
     */
    private List<MissionManageListBean.ResultsBean> missions;

    public MissionManageAdapter(Context context, List<MissionManageListBean.ResultsBean> missions) {
        this.context = context;
        this.missions = missions;
    }

    @Override
    public int getCount() {
        return missions.size();
    }

    @Override
    public Object getItem(int position) {
        return missions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is used as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflate and bind only on the first use of a row. After that, the holder comes back from
        // the tag and the lookups are skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mission_manage_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //设置每个任务的属性
        viewHolder.tvStartTime.setText("开始时间：" + missions.get(position).getTaskStart());
        viewHolder.tvEndTime.setText("结束时间：" + missions.get(position).getTaskEnd());
        viewHolder.tvTotalTime.setText("工作时长：" + missions.get(position).getTasklength());
        viewHolder.tvAwardScore.setText("奖励积分：" + missions.get(position).getFraction());
        viewHolder.tvPeople.setText("发布人：" + missions.get(position).getCreateName());
        // The count is joined over planned, so 3 joined out of 10 shows the count label followed
        // by "3/10".
        viewHolder.tvCount.setText("人数：" + missions.get(position).getJoinNumber() + "/" + missions.get(position).getTaskNumber());
        viewHolder.tvStatus.setText(missions.get(position).getStatusName());

        viewHolder.tv_time.setText(missions.get(position).getCreateTime());
        viewHolder.tv_mission_name.setText(missions.get(position).getTaskName());
        viewHolder.tv_mission_type.setText(missions.get(position).getTypeName());

        // 根据状态设置文字颜色
        if (missions.get(position).getTaskState() == 7 || missions.get(position).getTaskState() == 10) {
            // Task state 7 or 10 uses checking_color, and every other state uses
            // base_text_color_red. Because both branches set a color, a reused row never keeps the
            // previous mission's color.
            viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.checking_color));
        } else {
            // 其他
            viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.base_text_color_red));
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_start_time)
        TextView tvStartTime;
        @Bind(R.id.tv_end_time)
        TextView tvEndTime;
        @Bind(R.id.tv_total_time)
        TextView tvTotalTime;
        @Bind(R.id.tv_award_score)
        TextView tvAwardScore;
        @Bind(R.id.tv_people)
        TextView tvPeople;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_mission_name)
        TextView tv_mission_name;
        @Bind(R.id.tv_mission_type)
        TextView tv_mission_type;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
