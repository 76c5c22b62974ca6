package com.obbetec.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.UserInfoBean;
import com.obbetec.util.ImageLoader;

/**
 * Police address-book rows: avatar, name, police number, unit and duty state. The check box
 * shows the bean's select flag; a tap on the row goes to the OnItemClickListener, which toggles it.
 */
public class UserInfoAdapter extends BaseListAdapter<UserInfoBean> {

    /**
     * Told the position of a row the user picked. The three names are one event under the names its
     * implementers use; each one hands on to the next, so overriding any one of them receives it.
     */
    public interface PositionListener {
        default void onPositionChecked(int position) {
            onCountChanged(position);
        }

        default void onCountChanged(int count) {
            onPositionChanged(count);
        }

        default void onPositionChanged(int position) {
        }
    }

    private PositionListener positionListener;
    /** Duty state shown on every row: "在岗" or "离岗" (the list shows one of the two at a time). */
    private String status = "在岗";

    public UserInfoAdapter(Context context) {
        super(context);
    }

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_user_info, parent, false);
            holder = new ViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.header_image);
            holder.nameText = (TextView) convertView.findViewById(R.id.label);
            holder.numberText = (TextView) convertView.findViewById(R.id.tv_number);
            holder.orgText = (TextView) convertView.findViewById(R.id.dwbh);
            holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final UserInfoBean bean = items.get(position);
        ImageLoader.loadAvatar(context, "http://server.example:8001/" + bean.getImgUrl(), holder.avatar);
        holder.nameText.setText(bean.getUserName());
        holder.numberText.setText(bean.getNumber());
        holder.orgText.setText(bean.getOrgName());
        holder.statusText.setText(status);
        boolean onDuty = "在岗".equals(status);
        holder.statusText.setTextColor(context.getResources().getColor(onDuty ? R.color.cp_green : R.color.cp_gray));
        // Only officers on duty can be invited to a video call.
        holder.checkBox.setVisibility(onDuty ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(bean.isSelect());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
                if (positionListener != null) {
                    positionListener.onPositionChecked(position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView avatar;
        TextView nameText;
        TextView numberText;
        TextView orgText;
        TextView statusText;
        CheckBox checkBox;
    }
}
