/*
 * Fills a ListView with one staff row per StaffBean.ResultsBean, showing the avatar, the name,
 * mobile and ID card text, a call icon and a background that alternates with position. getView
 * recycles rows by storing a ButterKnife-bound ViewHolder as the view tag, so binding happens only
 * for newly inflated rows. The list is held by reference and read on every call.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obbetec.R;
import com.obbetec.bean.StaffBean;
import com.obbetec.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StaffListAdapter extends BaseAdapter {

    private Context context;
    private List<StaffBean.ResultsBean> staffList;

    public StaffListAdapter(Context context, List<StaffBean.ResultsBean> staffList) {
        this.context = context;
        this.staffList = staffList;

    }

    @Override
    public int getCount() {
        return staffList.size();
    }

    @Override
    public Object getItem(int position) {
        return staffList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Odd positions get the blue background and even ones the red, e.g. position 0 red, 1 blue, 2
     * red; since the background is set on every call, a recycled row never keeps the colour of its
     * previous item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_staff, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.loadImageChecked(context, staffList.get(position).getImgUrl(), holder.civStaffItemAvatar);
        holder.tvStaffItemName.setText(staffList.get(position).getUserName());
        holder.tvStaffItemMobile.setText(staffList.get(position).getMobile());
        holder.tvStaffItemIdCard.setText(staffList.get(position).getIdCard());
        holder.ivStaffItemCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads staffList at tap time, not bind time, so it dials whatever
                // item then sits at this position; ACTION_DIAL opens the dialer with the number,
                // e.g. tel:12345, without placing the call.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + staffList.get(position).getMobile())));

            }
        });
        // alternate row backgrounds
        holder.llStaffBg.setBackgroundResource(position % 2 == 1 ? R.mipmap.bg_staff_blue : R.mipmap.bg_staff_red);
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.civ_staff_item_avatar)
        CircleImageView civStaffItemAvatar;
        @Bind(R.id.tv_staff_item_name)
        TextView tvStaffItemName;
        @Bind(R.id.tv_staff_item_mobile)
        TextView tvStaffItemMobile;
        @Bind(R.id.iv_staff_item_call)
        ImageView ivStaffItemCall;
        @Bind(R.id.tv_staff_item_id_card)
        TextView tvStaffItemIdCard;
        @Bind(R.id.ll_staff_bg)
        LinearLayout llStaffBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
