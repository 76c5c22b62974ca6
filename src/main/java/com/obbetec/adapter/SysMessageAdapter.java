/*
 * Shows task messages in a ListView, one row per TaskMessageBean.ResultsBean, with title, creation
 * time, contents and an unread marker. Rows are recycled through a ButterKnife-bound ViewHolder
 * kept in each view's tag.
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
import com.obbetec.bean.TaskMessageBean;

import java.util.List;

public class SysMessageAdapter extends BaseAdapter {


    private Context context;

    private List<TaskMessageBean.ResultsBean> messages;


    public SysMessageAdapter(Context context, List<TaskMessageBean.ResultsBean> list) {
        this.context = context;
        messages = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows and getView never indexes
        // into null.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null for every position, so callers must read from the list they passed
        // in.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_sysmessage, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TaskMessageBean.ResultsBean sysMessageInfo = messages.get(position);
        // Read messages hide iv1 with INVISIBLE, which keeps its space in the row; both branches
        // set the visibility because a recycled row may carry the other state.
        if (sysMessageInfo.isIsRead()){
            holder.iv1.setVisibility(View.INVISIBLE);
        }else {
            holder.iv1.setVisibility(View.VISIBLE);
        }

        // Prefixing "" turns any value into text, and a null field shows as the word null.
        holder.tvContents.setText("" + sysMessageInfo.getContents());
        holder.tvCreateTime.setText("" + sysMessageInfo.getCreateTime());
        holder.tvTitle.setText("" + sysMessageInfo.getTitle());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.iv1)
        ImageView iv1;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        @Bind(R.id.tv_contents)
        TextView tvContents;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
