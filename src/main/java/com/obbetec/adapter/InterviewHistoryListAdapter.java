/*
 * Renders interview history entries as rows of company name, address, time, question count and
 * status. Each getView call reuses a tag-stored ViewHolder and rewrites every text. It colors the
 * status text only for two known status strings.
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
import com.obbetec.bean.interview.HistoryListBean;

import java.util.List;

public class InterviewHistoryListAdapter extends BaseAdapter {

    private Context context;
    private List<HistoryListBean.ResultsBean> histories;

    public InterviewHistoryListAdapter(Context context, List<HistoryListBean.ResultsBean> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public int getCount() {
        return histories.size();
    }

    @Override
    public Object getItem(int position) {
        return histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and tag a holder for a new row; reuse the tagged holder otherwise.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_interview_history_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(histories.get(position).getCompanyName());
        holder.tvAddress.setText(histories.get(position).getCompanyAddress());
        // Every "T" in the timestamp becomes a space, turning an ISO-style date-time into a
        // readable one; the value must not be null.
        holder.tvTime.setText(histories.get(position).getCreatetime().replace("T", " "));
        // Count followed by "个问题", so 3 shows as "3个问题".
        holder.tvProblem.setText(histories.get(position).getQuestionsCount() + "个问题");
        // "进行中" and "已走访" each get their own color; any other status leaves the text color as it
        // was, and the status must not be null.
        if (histories.get(position).getStatus().equals("进行中")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.interview_status_ongoing));
        } else if (histories.get(position).getStatus().equals("已走访")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.interview_status_visited));
        }
        // The status text is set on every call, after the color.
        holder.tvStatus.setText(histories.get(position).getStatus());
        return convertView;
    }

    /**
     * Holds the five text views of one row, bound once in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvStatus)
        TextView tvStatus;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvAddress)
        TextView tvAddress;
        @Bind(R.id.tvProblem)
        TextView tvProblem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
