/*
 * Shows task messages in a list, one row per message, with an unread marker, title, body text and
 * creation time. getView recycles rows through a tagged ViewHolder and refills every field on each
 * call.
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

/**
 * 任务消息的适配器
 */
public class TaskMessageAdapter extends BaseAdapter {

    private Context context;
    private List<TaskMessageBean.ResultsBean> messages;

    public TaskMessageAdapter(Context context, List<TaskMessageBean.ResultsBean> mDatas) {
        this.context = context;
        this.messages = mDatas;
    }

    @Override
    public int getCount() {

        // A null list counts as empty, so the list shows no rows.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A read message hides the marker with INVISIBLE rather than GONE, so the marker still
        // takes its space in the layout.
        if (messages.get(position).isIsRead()) {//已经阅读
            holder.iv1.setVisibility(View.INVISIBLE);
        } else {
            holder.iv1.setVisibility(View.VISIBLE);

        }
        // Concatenating with an empty string turns a null contents or time into the text "null"
        // rather than passing null to setText.
        holder.tvContents.setText("" + messages.get(position).getContents());
        holder.tvCreateTime.setText("" + messages.get(position).getCreateTime());
        holder.tv_title.setText(messages.get(position).getTitle());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_1)
        ImageView iv1;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        @Bind(R.id.tv_contents)
        TextView tvContents;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
