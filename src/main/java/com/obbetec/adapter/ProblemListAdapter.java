/*
 * Shows a list of problem entries, one reusable row per entry, from a list kept by reference.
 * getView inflates item_problem_list only when no recycled row is given and caches the holder in
 * the row's tag. It then writes the title, description and source company, and picks a status icon
 * from a numeric status. getItemId returns the position, so ids are not stable across insertions.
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
import com.obbetec.bean.interview.ProblemListBean;

import java.util.List;

public class ProblemListAdapter extends BaseAdapter {
    private Context context;
    private List<ProblemListBean.ResultsBean> problems;

    public ProblemListAdapter(Context context, List<ProblemListBean.ResultsBean> problems) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_problem_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Appending "" turns a null title or description into the text "null" rather than passing
        // null to setText.
        holder.tvTitle.setText(problems.get(position).getTitle() + "");
        holder.tvContent.setText(problems.get(position).getDescribe() + "");
        // The company name follows a fixed label in one concatenation, so a null name shows as the
        // label followed by "null".
        holder.tvCompany.setText("来源企业：" + problems.get(position).getCompanyName());
        // Only statuses 0 to 3 set an icon. Any other value leaves the icon as it was, so a
        // recycled row keeps the previous row's icon. For example, a row that showed status 2 and
        // is reused for status 5 still shows the status 2 icon.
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
     * Holds one row's four views, filled by the generated binder from the constructor's bind call.
     */
    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.iv_status)
        ImageView ivStatus;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_company)
        TextView tvCompany;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
