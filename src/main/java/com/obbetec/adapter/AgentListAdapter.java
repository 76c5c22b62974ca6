/*
 * Shows a list of agent applications, one row per bean, with the institution name, address and
 * application time, each after a fixed Chinese label. The constructor keeps the given list by
 * reference, so the row count and the rows follow whatever that list holds when the list view next
 * asks.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.AgentListBean;

import java.util.List;

public class AgentListAdapter extends BaseAdapter {
    /**
     * Indexed directly by position in getItem and getView; a null list makes getCount throw.
     */
    private List<AgentListBean.ResultsBean> agents;
    Context context;

    public AgentListAdapter(Context context, List<AgentListBean.ResultsBean> agents) {
        this.context = context;
        this.agents = agents;
    }

    @Override
    public int getCount() {
        return agents.size();
    }

    @Override
    public Object getItem(int position) {
        return agents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the agent if items
        // are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AgentViewHolder holder;
        // A recycled row already carries its holder in the tag, so only new rows are inflated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_agent_view, null);
            holder = new AgentViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (AgentViewHolder) view.getTag();
        }
        // The views are looked up again on every call, recycled rows included, because the
        // holder's constructor assigns none of its fields.
        holder.tvCompany = (TextView) view.findViewById(R.id.tv_item_agent_company);
        holder.tvAddress = (TextView) view.findViewById(R.id.tv_item_agent_address);
        holder.tvCreateTime = (TextView) view.findViewById(R.id.tv_item_agent_createtime);

        holder.tvCompany.setText("申请机构  " + agents.get(position).getCompanyName());
        holder.tvAddress.setText("机构地址  " + agents.get(position).getAddress());
        holder.tvCreateTime.setText("申请时间  " + agents.get(position).getCreatorTime());
        return view;
    }

    class AgentViewHolder {
        TextView tvCompany;
        TextView tvAddress;
        TextView tvCreateTime;

        public AgentViewHolder(View view) {
        }
    }
}
