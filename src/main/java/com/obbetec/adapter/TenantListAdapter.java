/*
 * Lists rental rooms, one row per bean. Each row shows a room label built from park, building,
 * unit, floor and room number, then the address, the tenant count and one timestamp. timeMode
 * changes only the label in front of the timestamp, not which time is shown. Rows are recycled
 * through a ButterKnife-bound holder kept in the view's tag.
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
import com.obbetec.bean.TenantBean;

import java.util.List;

public class TenantListAdapter extends BaseAdapter {

    private Context context;
    private List<TenantBean.ResultsBean> tenants;
    /**
     * Stays 0 until setTimeMode is called, so the default row shows the last label.
     */
    private int timeMode;//1派遣时间，2签收时间，其他核查时间

    public TenantListAdapter(Context context, List<TenantBean.ResultsBean> tenants) {
        this.context = context;
        this.tenants = tenants;
    }

    /**
     * Takes effect only for rows drawn afterwards; rows already on screen keep their label until
     * they are redrawn.
     */
    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
    }

    @Override
    public int getCount() {
        return tenants.size();
    }

    @Override
    public Object getItem(int position) {
        return tenants.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tenant, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Unit, floor and room are joined with no separator, so a unit of 1, floor 2 and room 03
        // read as 1203 after the building part.
        holder.tvItemTenantName.setText(tenants.get(position).getParkName() + "-" +
                tenants.get(position).getBuildNum() + "号楼-" +
                tenants.get(position).getUnitNum() +
                tenants.get(position).getFloorNum() +
                tenants.get(position).getRoomNum());
        holder.tvItemTenantAddress.setText("详细地址  " + tenants.get(position).getBlueCard());
        holder.tvItemTenantCount.setText("租客  " + tenants.get(position).getTenantNumber() + "人");

        String timeStr;
        if (timeMode == 1) {
            timeStr = "派遣时间 ";
        } else if (timeMode == 2) {
            timeStr = "签收时间 ";
        } else {
            timeStr = "核查时间 ";
        }
        // Every label is followed by the same processing time value.
        holder.tvTime.setText(timeStr + tenants.get(position).getProcessingTime());

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_item_tenant_name)
        TextView tvItemTenantName;
        @Bind(R.id.tv_item_tenant_address)
        TextView tvItemTenantAddress;
        @Bind(R.id.tv_item_tenant_count)
        TextView tvItemTenantCount;
        @Bind(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            // Fills the @Bind fields from the row view through the binder class for this holder; a
            // missing view throws here.
            ButterKnife.bind(this, view);
        }
    }
}
