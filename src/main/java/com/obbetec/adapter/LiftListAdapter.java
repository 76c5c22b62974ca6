package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.LiftListBean;

import java.util.List;

/**
 * Rows of a park's lifts: number, address, user and maintenance company.
 */
public class LiftListAdapter extends BaseAdapter {
    private Context context;
    private List<LiftListBean.ResultsBean> lifts;

    public LiftListAdapter(Context context, List<LiftListBean.ResultsBean> lifts) {
        this.context = context;
        this.lifts = lifts;
    }

    @Override
    public int getCount() {
        return lifts.size();
    }

    @Override
    public Object getItem(int position) {
        return lifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lift_list, parent, false);
        }
        LiftListBean.ResultsBean lift = lifts.get(position);
        ((TextView) convertView.findViewById(R.id.tv_lift_num)).setText(lift.getLiftNum());
        ((TextView) convertView.findViewById(R.id.tv_lift_address)).setText(lift.getAddress());
        ((TextView) convertView.findViewById(R.id.tv_lift_use_dept)).setText(lift.getUseDept());
        ((TextView) convertView.findViewById(R.id.tv_lift_maint_dept)).setText(lift.getMaintDept());
        return convertView;
    }
}
