/*
 * Shows audit entries as reusable rows, each with an avatar, name and mobile number. One status
 * value for the whole list decides whether rows show pass and refuse buttons or an arrow.
 * setStatus stores that value, and getView reads it each time it fills a row. A click on pass or
 * refuse goes to the IntCallback given at construction, carrying the row's position. The caller's
 * list is held by reference and read directly.
 */
package com.obbetec.adapter;

import android.content.Context;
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
import com.obbetec.api.AppConfig;
import com.obbetec.bean.sjyy.SJYYAuditListBean;
import com.obbetec.callback.IntCallback;
import com.obbetec.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SJYYAuditListAdapter extends BaseAdapter {

    private Context context;
    private List<SJYYAuditListBean.ResultsBean> items;
    private IntCallback listener;
    /**
     * A single status for the whole list, 0 until setStatus is called. It is compared with
     * AppConfig.RoleCodes.PENDING in getView.
     */
    private int status;

    public SJYYAuditListAdapter(Context context, IntCallback listener, List<SJYYAuditListBean.ResultsBean> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    /**
     * Only stores the value. Rows already on screen keep their old layout until getView runs for
     * them again.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sjyy_audit_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Pass/refuse buttons only for entries still awaiting review
        if (status == AppConfig.RoleCodes.PENDING) {
            holder.llBtn.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.GONE);
        } else {
            // Both branches set both views, because a recycled row may arrive in the other state.
            holder.llBtn.setVisibility(View.GONE);
            holder.ivArrow.setVisibility(View.VISIBLE);
        }
        // ImageLoader loads the avatar into the circular view for every bind, including rows that
        // are reused.
        ImageLoader.loadHeadImage(context, items.get(position).getImgUrl(), holder.civHead);
        holder.tvName.setText(items.get(position).getUserName());
        holder.tvMobile.setText(items.get(position).getMobile());
        // New listeners are attached on every bind, so a recycled row reports its current
        // position, not the one it was created for. Pass calls onCountChanged(position).
        holder.tvPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCountChanged(position);
            }
        });
        // Refuse calls onStateChanged(position), with the same position captured through the final
        // parameter.
        holder.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStateChanged(position);
            }
        });
        return convertView;
    }

    /**
     * Holds one row's seven views; the generated binder fills them when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.civ_head)
        CircleImageView civHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_mobile)
        TextView tvMobile;
        @Bind(R.id.tv_refuse)
        TextView tvRefuse;
        @Bind(R.id.tv_pass)
        TextView tvPass;
        @Bind(R.id.ll_btn)
        LinearLayout llBtn;
        @Bind(R.id.iv_arrow)
        ImageView ivArrow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
