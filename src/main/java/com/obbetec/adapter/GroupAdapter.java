package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.GroupBean;

import java.util.List;

/**
 * Grid of business modules: each cell shows the module's icon above its name.
 * The caller passes isEdit = false; nothing in the tree says what an edit mode would show, so the flag is only kept.
 */
public class GroupAdapter extends BaseAdapter {

    private Context context;
    private List<GroupBean> groups;
    private boolean isEdit;

    public GroupAdapter(Context context, List<GroupBean> groups, boolean isEdit) {
        this.context = context;
        this.groups = groups;
        this.isEdit = isEdit;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group, parent, false);
        }
        GroupBean group = groups.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_group_icon)).setImageDrawable(group.getIcon());
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(group.getName());
        return convertView;
    }
}
