/*
 * Shows sign-up records awaiting or past approval from a caller-supplied list of
 * VerifyListBean.ResultsBean. Each row reads mission fields through getTask(): name, type and
 * joined over planned count. It reads the record's start time, end time and user name directly.
 * The approval state picks one of two layouts: a to-verify marker for pending records, or an
 * agreed or rejected icon for handled ones. Rows are reused through a ViewHolder stored in the
 * view's tag.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obbetec.R;
import com.obbetec.bean.mission.VerifyListBean;
import com.obbetec.util.StringUtils;

import java.util.List;

public class MissionVerifyListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is held by reference, so changes to it show up in the next getCount and
     * getView calls.
     */
    private List<VerifyListBean.ResultsBean> verifyList;

    public MissionVerifyListAdapter(Context context, List<VerifyListBean.ResultsBean> verifyList) {
        this.context = context;
        this.verifyList = verifyList;
    }

    @Override
    public int getCount() {
        return verifyList.size();
    }

    @Override
    public Object getItem(int position) {
        return verifyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a row without a recycled view is inflated and bound. Reused rows get their holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mission_verify_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvName.setText(verifyList.get(position).getTask().getTaskName());
        viewHolder.tvType.setText(verifyList.get(position).getTask().getTypeName());
        // For example, 2 joined of 5 planned shows the count label then "2/5".
        viewHolder.tvCount.setText("人数" + verifyList.get(position).getTask().getJoinNumber() + "/" + verifyList.get(position).getTask().getTaskNumber());
        // When StringUtils.isEmpty reports the time empty, only the label is shown. The same rule
        // applies to the end time below.
        viewHolder.tvStartTime.setText("上岗时间：" + (StringUtils.isEmpty(verifyList.get(position).getStartTime()) ? "" : verifyList.get(position).getStartTime()));
        viewHolder.tvEndTime.setText("离岗时间：" + (StringUtils.isEmpty(verifyList.get(position).getEndTime()) ? "" : verifyList.get(position).getEndTime()));
        viewHolder.tv_reporter.setText("报名人" + "：" + verifyList.get(position).getUserName());
        // State 1 hides the icon and shows the to-verify marker with the pending text. States 2
        // and 3 show the icon and hide the marker, and both use the same reviewed text. Only the
        // values 1, 2 and 3 change these three views.
        switch (verifyList.get(position).getApproveState()) {
            case 1:
                viewHolder.ivStatus.setVisibility(View.GONE);
                viewHolder.tvToVerify.setVisibility(View.VISIBLE);
                viewHolder.tvStatus.setText("待审核");
                break;
            case 2:
                viewHolder.ivStatus.setVisibility(View.VISIBLE);
                viewHolder.ivStatus.setImageResource(R.drawable.blue_agreed);
                viewHolder.tvToVerify.setVisibility(View.GONE);
                viewHolder.tvStatus.setText("已审核");
                break;
            // The only difference from state 2 is the reject drawable in place of the agreed one.
            case 3:
                viewHolder.ivStatus.setVisibility(View.VISIBLE);
                viewHolder.ivStatus.setImageResource(R.drawable.blue_reject);
                viewHolder.tvToVerify.setVisibility(View.GONE);
                viewHolder.tvStatus.setText("已审核");
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;

        @Bind(R.id.tv_type)
        TextView tvType;

        @Bind(R.id.tv_start_time)
        TextView tvStartTime;

        @Bind(R.id.tv_end_time)
        TextView tvEndTime;

        @Bind(R.id.tv_count)
        TextView tvCount;

        @Bind(R.id.iv_status)
        ImageView ivStatus;

        @Bind(R.id.tv_to_verify)
        TextView tvToVerify;

        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_reporter)
        TextView tv_reporter;//报名人

        /**
         * ButterKnife.bind fills all nine annotated fields from the inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
