/*
 * Fills one list row per person from a caller-owned List of SecurityListBean.ResultsBean, and the
 * constructor's type decides how much of the row is filled. getView inflates item_identity_person
 * only when there is no row to recycle, and keeps a ViewHolder in the view's tag. It then always
 * writes the name and company. For types 0 and 5 it replaces the company with the ID card, shows
 * the address and avatar, and picks a gender icon. Type 5 also shows a colored category tag.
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
import com.obbetec.bean.SecurityListBean;
import com.obbetec.util.ImageLoader;
import com.obbetec.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 身份人员适配器
 */
public class IdentityPersonAdapter extends BaseAdapter {
    /**
     * Display mode fixed at construction; getView branches only on 0 and 5, so any other value
     * fills just the name and company.
     */
    private int type;
    private Context context;
    private List<SecurityListBean.ResultsBean> people;

    /**
     * Neither argument is copied or checked; the list is read by reference on every call, so
     * outside changes to it show in later rows.
     */
    public IdentityPersonAdapter(Context context, List<SecurityListBean.ResultsBean> people, int type) {
        this.context = context;
        this.people = people;
        this.type = type;
    }

    @Override
    public int getCount() {
        return people.size();
    }

    @Override
    public Object getItem(int position) {
        return people.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows a slot in the list, not a person.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle: inflate one and attach its holder
        // through the tag, so later calls skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_identity_person, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(people.get(position).getUserName());
        // Company name is the default second line; types 0 and 5 overwrite it just below with the
        // ID card.
        holder.tvGrayLine1.setText(people.get(position).getCompanyName());
        if (type == 0) {
            holder.tvGrayLine1.setText(people.get(position).getIdCard());
            // Made visible explicitly for this type rather than relying on the layout's or the
            // recycled row's previous state.
            holder.tvGrayLine2.setVisibility(View.VISIBLE);
            holder.tvGrayLine2.setText(people.get(position).getCoordinateAddress());
            ImageLoader.loadAvatar(context, people.get(position).getImgUrl(), holder.ivPic);

            // An empty gender clears the icon so a recycled row does not keep the last one; any
            // non-empty value other than exactly "男" gets the woman icon.
            if (!StringUtils.isEmpty(people.get(position).getGender())) {
                holder.iv_sex.setImageResource(people.get(position).getGender().equals("男") ? R.mipmap.ic_identity_man : R.mipmap.ic_identity_woman);
            } else {
                holder.iv_sex.setImageDrawable(null);
            }
        } else if (type == 5) {
            // Type 5 repeats the type 0 fill and then adds the category tag.
            holder.tvGrayLine1.setText(people.get(position).getIdCard());
            holder.tvGrayLine2.setVisibility(View.VISIBLE);
            holder.tvGrayLine2.setText(people.get(position).getCoordinateAddress());
            ImageLoader.loadAvatar(context, people.get(position).getImgUrl(), holder.ivPic);

            if (!StringUtils.isEmpty(people.get(position).getGender())) {
                holder.iv_sex.setImageResource(people.get(position).getGender().equals("男") ? R.mipmap.ic_identity_man : R.mipmap.ic_identity_woman);
            } else {
                holder.iv_sex.setImageDrawable(null);
            }

            // An empty category hides the tag; otherwise the tag shows the name and the switch
            // picks one of eight backgrounds by exact string match.
            if (!StringUtils.isEmpty(people.get(position).getCategoryName())) {
                holder.tvTag.setVisibility(View.VISIBLE);
                holder.tvTag.setText("" + people.get(position).getCategoryName());
                switch (people.get(position).getCategoryName()) {
                    case "维稳对象":
                        holder.tvTag.setBackgroundResource(R.mipmap.bg_point_tag_1);
                        break;
                    case "重点人口":
                        holder.tvTag.setBackgroundResource(R.mipmap.bg_point_tag_2);
                        break;
                    case "社区矫正":
                        holder.tvTag.setBackgroundResource(R.mipmap.bg_point_tag_3);
                        break;
                    case "关注人员":
                        holder.tvTag.setBackgroundResource(R.mipmap.bg_point_tag_4);
                        break;
                    case "肇事肇祸精神病人":
                        holder.tvTag.setBackgroundResource(R.mipmap.bg_point_tag_5);
                        break;
                    case "邪教人员":
                        holder.tvTag.setBackgroundResource(R.mipmap.bg_point_tag_6);
                        break;
                    case "在逃人员":
                        holder.tvTag.setBackgroundResource(R.mipmap.bg_point_tag_7);
                        break;
                    case "精神病人":
                        holder.tvTag.setBackgroundResource(R.mipmap.bg_point_tag_8);
                        break;
                }
            } else {
                holder.tvTag.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Holds the six views of one row; the constructor binds them once through ButterKnife so
     * getView only writes data.
     */
    static class ViewHolder {
        @Bind(R.id.ivPic)
        CircleImageView ivPic;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvGrayLine1)
        TextView tvGrayLine1;
        @Bind(R.id.tvGrayLine2)
        TextView tvGrayLine2;
        @Bind(R.id.iv_sex)
        ImageView iv_sex;
        @Bind(R.id.tvTag)
        TextView tvTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
