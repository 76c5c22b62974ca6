/*
 * Lists reports as reusable rows built from item_report_list, with the holder cached in each row's
 * tag. Each row shows the reporter's name after a fixed label, the creation time, the content, and
 * a status label. getStatusText derives that label from the approval status. The list is held by
 * reference and read directly by getCount and getItem.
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
import com.obbetec.bean.ReportListBean;

import java.util.List;

public class ReportListAdapter extends BaseAdapter {
    private Context context;
    private List<ReportListBean.ResultsBean> reports;

    public ReportListAdapter(Context context, List<ReportListBean.ResultsBean> reports) {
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
        // The position doubles as the item id, so it is not tied to a particular report.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_report_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A fixed label precedes the name, so a null name appears as the label plus "null".
        holder.tvItemReportName.setText("举报人：" + reports.get(position).getName());
        holder.tvItemReportTime.setText(reports.get(position).getCreateTime());
        holder.tvItemReportContent.setText(reports.get(position).getContent());
        // Unlike the icon switches elsewhere, this always sets some text, because getStatusText
        // has a default case.
        holder.tv_status.setText(getStatusText(reports.get(position).getApprovalStatus()));
        return convertView;
    }

    /**
     * Maps 1 and 2 to their own fixed labels. Every other value, including 0, negatives and
     * unknown codes, falls to the default label. For example, 7 gives the same text as 0.
     */
    private String getStatusText(int i) {
        switch (i) {
            case 1:
                return "已采纳";
            case 2:
                return "未采纳";
            default:
                return "核实中";
        }
    }

    /**
     * Row view cache; the field tv_status keeps its underscore name as used by the binder.
     */
    static class ViewHolder {
        @Bind(R.id.tv_item_report_name)
        TextView tvItemReportName;
        @Bind(R.id.tv_item_report_time)
        TextView tvItemReportTime;
        @Bind(R.id.tv_item_report_content)
        TextView tvItemReportContent;
        @Bind(R.id.tv_status)
        TextView tv_status;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
