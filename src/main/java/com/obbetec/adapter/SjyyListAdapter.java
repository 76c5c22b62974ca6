/*
 * Binds person entries (avatar, name, organisation, mobile and guid) to rows that each carry a
 * checkbox, a call button and a track button. The row data, inflater, context and item click
 * listener come from the BaseListAdapter parent. Ticking a checkbox reports the row position to
 * the listener given to setCheckListener. Tapping the row goes to the inherited item click
 * listener. The call button opens the dialer with the entry's mobile number, and the track button
 * opens TrackActivity for that person.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.activity.TrackActivity;
import com.obbetec.bean.sjyy.SJYYListBean;
import com.obbetec.util.ImageLoader;

public class SjyyListAdapter extends BaseListAdapter<SJYYListBean.ResultsBean> {

    /**
     * Receives each position whose checkbox is ticked; it is called without a null check, so it
     * must be set before the user can tick any box.
     */
    protected UserInfoAdapter.PositionListener checkListener;
    /**
     * Starts false; while it is true, getView hides the checkbox of every row it binds.
     */
    private boolean hideCheckBox = false;

    public SjyyListAdapter(Context context) {
        super(context);

    }

    public void setCheckListener(UserInfoAdapter.PositionListener positionListener) {
        this.checkListener = positionListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SjyyViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sjyy, null);
            holder = new SjyyViewHolder();
            holder.avatar = convertView.findViewById(R.id.header_image);
            holder.userNameText = convertView.findViewById(R.id.label);
            TextView detailText = (TextView) convertView.findViewById(R.id.detail_text);
            holder.orgNameText = convertView.findViewById(R.id.dwbh);
            TextView extraText = (TextView) convertView.findViewById(R.id.extra_text);
            holder.checkBox = convertView.findViewById(R.id.check_box);
            holder.callButton = convertView.findViewById(R.id.call_phone);
            holder.trackButton = convertView.findViewById(R.id.signin_track);
            convertView.setTag(holder);
        } else {
            holder = (SjyyViewHolder) convertView.getTag();
        }

        // Held in a final local so the click listeners below refer to this row's entry even after
        // the row view is recycled.
        final SJYYListBean.ResultsBean bean = items.get(position);
        if (hideCheckBox) {
            holder.checkBox.setVisibility(View.GONE);
        }
        ImageLoader.loadAvatar(context,
                "http://server.example:8001/" + items.get(position).getImgUrl(), holder.avatar);

        holder.userNameText.setText(bean.getUserName());
        holder.orgNameText.setText(bean.getOrgName());
        // Removing the old listener first stops setChecked, which restores the bean's state on a
        // recycled row, from firing a listener that still holds the previous row's position.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(bean.isSelect());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only ticking is reported; unticking a box sends nothing to the listener.
                if (isChecked)
                    checkListener.onPositionChecked(position);
            }
        });
        // An exception thrown by the item click callback is caught and printed here, so it does
        // not propagate out of the click.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    try {
                        onItemClickListener.onItemClick(v, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        holder.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number already filled in and leaves it to
                // the user to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + bean.getMobile()));
                context.startActivity(intent);
            }
        });
        holder.trackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TrackActivity receives the person's guid as "id", the flag "isSJYY" set to true,
                // and the user name as "name".
                Intent intent = new Intent(context, TrackActivity.class);
                intent.putExtra("id", bean.getGuid());
                intent.putExtra("isSJYY", true);
                intent.putExtra("name", bean.getUserName());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    public class SjyyViewHolder {
        public ImageView avatar;
        public ImageView trackButton;
        public ImageView callButton;
        public TextView userNameText;
        public TextView orgNameText;
        public CheckBox checkBox;
    }
}
