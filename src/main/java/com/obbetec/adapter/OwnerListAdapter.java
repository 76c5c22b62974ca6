/*
 * Adapts a list of owner records to rows showing avatar, name, mobile, ID card, gender icon and a
 * house list. getView reuses a holder stored in the view tag and fills it from the record at the
 * position; the call icon opens the dialer with that record's mobile. Owners with more than one
 * house get a switch arrow that flips the record's open flag and rebuilds the house list. Because
 * the flag lives on the record, it survives row recycling, and the final rebuild on each bind
 * reads it. Every bind reads the first house, so each record needs at least one.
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
import com.obbetec.bean.OwnerBean;
import com.obbetec.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OwnerListAdapter extends BaseAdapter {
    private Context context;
    private List<OwnerBean.ResultsBean> owners;

    /**
     * The list is kept by reference, and the switch writes open flags into its records.
     */
    public OwnerListAdapter(Context context, List<OwnerBean.ResultsBean> owners) {
        this.context = context;
        this.owners = owners;
    }

    @Override
    public int getCount() {
        return owners.size();
    }

    @Override
    public Object getItem(int position) {
        return owners.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        View view;
        // Inflates only when no recycled view is passed; otherwise the holder comes from the
        // recycled view's tag and that same view is returned.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_owner_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // The avatar URL is passed as stored, with no base URL joined to it.
        ImageLoader.loadImageChecked(context, owners.get(position).getImgUrl(), viewHolder.civOwnerItemAvatar);
        viewHolder.tvOwnerItemName.setText(owners.get(position).getUseName());
        viewHolder.tvOwnerItemMobile.setText(owners.get(position).getMobile());
        viewHolder.tvOwnerItemIdCard.setText(owners.get(position).getICCard());


        // The click looks up owners.get(position) at tap time; the DIAL action fills in the dialer
        // without placing the call.
        viewHolder.iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(
                        "android.intent.action.DIAL", Uri.parse("tel:"
                        + owners.get(position).getMobile())));
            }
        });

        // A gender of exactly 男 shows the man icon, and any other non-null value shows the woman
        // icon. Null clears the image, so a recycled row drops its old icon.
        if (owners.get(position).getGender() != null) {
            if (owners.get(position).getGender().equals("男")) {
                viewHolder.iv_gender.setImageResource(R.mipmap.ic_man);
            } else {
                viewHolder.iv_gender.setImageResource(R.mipmap.ic_woman);
            }
        } else {
            viewHolder.iv_gender.setImageDrawable(null);
        }

        // Only owners with two or more houses get the switch; its arrow follows the stored open
        // flag and points up when open.
        if (owners.get(position).getHouse().size() > 1) {
            viewHolder.ivOwnerItemHouseSwitch.setVisibility(View.VISIBLE);
            viewHolder.ivOwnerItemHouseSwitch.setImageResource(owners.get(position).isOpen() ? R.mipmap.ic_arrow_blue_double_up : R.mipmap.ic_arrow_blue_double_down);
            viewHolder.ivOwnerItemHouseSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening sets the flag and lists every house as 房屋1, 房屋2 and so on. Each
                    // address joins No, 号楼, UnitNo, 单元, Layer, 号 and Number; e.g. 3, 2, 5 and 501
                    // give 3号楼2单元5号501.
                    if (!owners.get(position).isOpen()) {
                        owners.get(position).setOpen(true);
                        viewHolder.ivOwnerItemHouseSwitch.setImageResource(R.mipmap.ic_arrow_blue_double_up);
                        viewHolder.ll_house.removeAllViews();
                        for (int i = 0; i < owners.get(position).getHouse().size(); i++) {
                            LinearLayout v1 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_owner_house, null);
                            TextView tv_title = (TextView) v1.findViewById(R.id.tv_title);
                            TextView tv_address = (TextView) v1.findViewById(R.id.tv_address);
                            tv_title.setText("房屋" + (i + 1));
                            tv_address.setText(owners.get(position).getHouse().get(i).getNo() + "号楼" + owners.get(position).getHouse().get(i).getUnitNo() + "单元" + owners.get(position).getHouse().get(i).getLayer() + "号" + owners.get(position).getHouse().get(i).getNumber());
                            viewHolder.ll_house.addView(v1);
                        }
                    } else {
                        // Closing clears the flag and shows only the first house again.
                        owners.get(position).setOpen(false);
                        viewHolder.ivOwnerItemHouseSwitch.setImageResource(R.mipmap.ic_arrow_blue_double_down);
                        viewHolder.ll_house.removeAllViews();
                        LinearLayout v1 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_owner_house, null);
                        TextView tv_title = (TextView) v1.findViewById(R.id.tv_title);
                        TextView tv_address = (TextView) v1.findViewById(R.id.tv_address);
                        tv_title.setText("房屋" + (1));
                        tv_address.setText(owners.get(position).getHouse().get(0).getNo() + "号楼" + owners.get(position).getHouse().get(0).getUnitNo() + "单元" + owners.get(position).getHouse().get(0).getLayer() + "号" + owners.get(position).getHouse().get(0).getNumber());
                        viewHolder.ll_house.addView(v1);
                    }
                }
            });
        } else {
            // With at most one house the switch is hidden and only the first house is shown; an
            // empty house list throws IndexOutOfBoundsException at get(0).
            viewHolder.ivOwnerItemHouseSwitch.setVisibility(View.GONE);

            viewHolder.ll_house.removeAllViews();
            LinearLayout v1 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_owner_house, null);
            TextView tv_title = (TextView) v1.findViewById(R.id.tv_title);
            TextView tv_address = (TextView) v1.findViewById(R.id.tv_address);
            tv_title.setText("房屋" + (1));
            tv_address.setText(owners.get(position).getHouse().get(0).getNo() + "号楼" + owners.get(position).getHouse().get(0).getUnitNo() + "单元" + owners.get(position).getHouse().get(0).getLayer() + "号" + owners.get(position).getHouse().get(0).getNumber());
            viewHolder.ll_house.addView(v1);
        }

        // Each bind shows the first house, or every house when the row is open
        viewHolder.ll_house.removeAllViews();
        // After clearing the container, shown is the full house count only when the record is open
        // and has more than one house, otherwise 1; e.g. open with 3 houses gives 3 rows, and
        // closed gives 1. This replaces whatever the branches above added, so the rows match the
        // record's flag.
        int shown = owners.get(position).isOpen() && owners.get(position).getHouse().size() > 1 ? owners.get(position).getHouse().size() : 1;
        for (int i = 0; i < shown; i++) {
            LinearLayout v1 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_owner_house, null);
            TextView tv_title = (TextView) v1.findViewById(R.id.tv_title);
            TextView tv_address = (TextView) v1.findViewById(R.id.tv_address);
            tv_title.setText("房屋" + (i + 1));
            tv_address.setText(owners.get(position).getHouse().get(i).getNo() + "号楼" + owners.get(position).getHouse().get(i).getUnitNo() + "单元" + owners.get(position).getHouse().get(i).getLayer() + "号" + owners.get(position).getHouse().get(i).getNumber());
            viewHolder.ll_house.addView(v1);
        }


        // Returns the inflated or recycled view the holder was filled into.
        return view;
    }

    class ViewHolder {
        @Bind(R.id.civ_owner_item_avatar)
        CircleImageView civOwnerItemAvatar;
        @Bind(R.id.tv_owner_item_name)
        TextView tvOwnerItemName;
        @Bind(R.id.tv_owner_item_mobile)
        TextView tvOwnerItemMobile;
        @Bind(R.id.tv_owner_item_idcard)
        TextView tvOwnerItemIdCard;
        @Bind(R.id.iv_owner_item_house_switch)
        ImageView ivOwnerItemHouseSwitch;
        @Bind(R.id.ll_house)
        LinearLayout ll_house;
        @Bind(R.id.iv_call)
        ImageView iv_call;
        @Bind(R.id.iv_gender)
        ImageView iv_gender;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
