/*
 * Lists reports as reusable rows from item_report_new, with each row's holder cached in its tag.
 * getView writes the reporter's name, type name and creation time. It then colours the type tag by
 * matching the type name against eight fixed strings, and picks a verify icon from the approval
 * status 0, 1 or 2. The list is kept by reference; getCount and getItem read it directly, and
 * getItemId is the position.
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
import com.obbetec.bean.report.ReportNewListBean;

import java.util.List;

public class ReportNewAdapter extends BaseAdapter {
    private Context context;
    private List<ReportNewListBean.ResultsBean> reports;

    public ReportNewAdapter(Context context, List<ReportNewListBean.ResultsBean> reports) {
        this.context = context;
        this.reports = reports;
    }

    @Override
    public int getCount() {
        return reports.size();
    }

    @Override
    public Object getItem(int position) {
        return reports.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_report_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(reports.get(position).getName());
        holder.tvType.setText(reports.get(position).getTypeName());
        // Appending "" makes setText receive a String whatever getCreateTime returns; a null
        // becomes the text "null".
        holder.tvReportTime.setText(reports.get(position).getCreateTime()+"");
        // The null check is needed because a switch on a null String throws NullPointerException.
        if (reports.get(position).getTypeName() != null) {
            // Each of the eight known type names picks one of the tag backgrounds 1 to 8, in case
            // order. An unmatched name hits default and changes nothing, so a recycled row keeps
            // the background from the row it last showed.
            switch (reports.get(position).getTypeName()) {
                case "案件线索":
                    // The drawable comes from the adapter's context resources on every bind.
                    // Nothing is cached, so each row gets its own drawable instance.
                    holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_1));
                    break;
                case "涉黄人员":
                    holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_2));
                    break;
                case "涉毒人员":
                    holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_3));
                    break;
                case "可疑人员":
                    holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_4));
                    break;
                case "黑恶势力":
                    holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_5));
                    break;
                case "非法聚集":
                    holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_6));
                    break;
                case "疫情线索":
                    holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_7));
                    break;
                case "其他上报":
                    holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_8));
                    break;
                default:
                    break;
            }
        }
        // Statuses 0, 1 and 2 select the waiting, pass and refuse icons. Any other value sets no
        // icon, leaving whatever the recycled row last had.
        if (reports.get(position).getApprovalStatus() == 0) {
            holder.ivVerifyStatus.setImageResource(R.mipmap.ic_verify_waiting);
        } else if (reports.get(position).getApprovalStatus() == 1) {
            holder.ivVerifyStatus.setImageResource(R.mipmap.ic_verify_pass);
        } else if (reports.get(position).getApprovalStatus() == 2) {
            holder.ivVerifyStatus.setImageResource(R.mipmap.ic_verify_refuse);
        }
        return convertView;
    }


    /**
     * Caches the four row views. Its field order differs from the layout's lookup order in the
     * binder, which has no effect.
     */
    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.iv_verify_status)
        ImageView ivVerifyStatus;
        @Bind(R.id.tv_report_time)
        TextView tvReportTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
