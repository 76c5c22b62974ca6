/*
 * Lists ProblemBean entries as rows with a numbered label, title, description and status icon.
 * getView reuses rows through a tag-stored ViewHolder and sets the label and texts on every call.
 * The icon is chosen by a switch over status values 0 to 3.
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
import com.obbetec.bean.interview.ProblemBean;

import java.util.List;

/**
 * 历史详情的问题列表适配器
 */
public class InterviewHistoryDetailProblemAdapter extends BaseAdapter {

    private Context context;
    private List<ProblemBean> problems;

    public InterviewHistoryDetailProblemAdapter(Context context, List<ProblemBean> problems) {
        this.context = context;
        this.problems = problems;
    }

    @Override
    public int getCount() {
        return problems.size();
    }

    @Override
    public Object getItem(int position) {
        return problems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and tagged with its holder; a recycled row yields the holder from
        // its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_interview_history_detail_problem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is zero-based, so the first row reads "问题1：" and the fifth "问题5：".
        holder.tvProblemCount.setText("问题" + (position + 1) + "：");
        holder.tvTitle.setText(problems.get(position).getTitle());
        holder.tvContent.setText(problems.get(position).getDescribe());

        // 按问题状态显示对应图标
        switch (problems.get(position).getStatus()) {
            case 0:
                holder.ivStatus.setImageResource(R.mipmap.ic_problem_status_0);
                break;
            case 1:
                holder.ivStatus.setImageResource(R.mipmap.ic_problem_status_1);
                break;
            case 2:
                holder.ivStatus.setImageResource(R.mipmap.ic_problem_status_2);
                break;
            case 3:
                holder.ivStatus.setImageResource(R.mipmap.ic_problem_status_3);
                break;
        }
        return convertView;
    }

    /**
     * Holds the four views of one row, bound once in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tvProblemCount)
        TextView tvProblemCount;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.ivStatus)
        ImageView ivStatus;
        @Bind(R.id.tvContent)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
