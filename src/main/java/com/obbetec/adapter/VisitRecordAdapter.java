package com.obbetec.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.interview.CompanyDetailBean;

/**
 * A company's recent visits on its detail screen: one row per visit, showing when it was made.
 */
public class VisitRecordAdapter extends BaseListAdapter<CompanyDetailBean.VisitRecordsBean> {

    public VisitRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_visit_record, parent, false);
        }
        String time = items.get(position).getCreatetime();
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(time == null ? "" : "走访时间：" + time.replace("T", " "));
        return convertView;
    }
}
