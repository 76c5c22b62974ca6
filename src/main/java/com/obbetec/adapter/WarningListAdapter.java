/*
 * Shows risk warnings, one row per bean, with time, a colored risk label, a status icon, park,
 * address and owner, plus a phone icon. Tapping the phone icon opens a confirm dialog for that
 * warning's number, and the call is placed only after the user confirms. The dialog goes through
 * the fragment manager of the hosting activity, which the code casts to WarningListActivity.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obbetec.R;
import com.obbetec.activity.warning.WarningListActivity;
import com.obbetec.bean.warning.WarningListBean;
import com.obbetec.fragment.dialog.MakeCallConfirmDialogFragment;
import com.obbetec.util.PhoneUtils;

import java.util.List;

public class WarningListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference; the position indexes straight into it for every field and again inside
     * the dial callbacks.
     */
    private List<WarningListBean.ResultsBean> warnings;

    public WarningListAdapter(Context context, List<WarningListBean.ResultsBean> warnings) {
        this.context = context;
        this.warnings = warnings;
    }

    @Override
    public int getCount() {
        return warnings.size();
    }

    @Override
    public Object getItem(int position) {
        return warnings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_warning, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTime.setText("预警时间：" + warnings.get(position).getSFYF());

        //1：其他风险；2：初级风险；3：中级风险；4：高级风险
        switch (warnings.get(position).getRiskOrder()) {
            // A risk order other than 1 to 4 matches no case, so neither text nor background is
            // set and the row keeps what it had when inflated or last used.
            case 4:
                holder.tvLevel.setText("高级风险");
                holder.tvLevel.setBackgroundResource(R.color.level_high);
                break;
            case 3:
                holder.tvLevel.setText("中级风险");
                holder.tvLevel.setBackgroundResource(R.color.level_middle);
                break;
            case 2:
                holder.tvLevel.setText("初级风险");
                holder.tvLevel.setBackgroundResource(R.color.level_lower);
                break;
            case 1:
                holder.tvLevel.setText("其他风险");
                holder.tvLevel.setBackgroundResource(R.color.level_other);
                break;
        }

        // Only statuses 0, 1 and 2 pick an icon; any other value leaves the icon as the inflated
        // or reused row had it.
        switch (warnings.get(position).getStatus()) {
            case 0:
                holder.ivStatus.setImageResource(R.drawable.status0);
                break;
            case 1:
                holder.ivStatus.setImageResource(R.drawable.status1);
                break;
            case 2:
                holder.ivStatus.setImageResource(R.drawable.status2);
                break;
        }

        holder.tvPark.setText("园区：" + warnings.get(position).getParkName());
        holder.tvAddress.setText("地址：" + warnings.get(position).getAddress());
        holder.tvName.setText("户主：" + warnings.get(position).getHouseOwner());

        // Each call replaces the icon's listener, so a recycled row's icon acts on its current
        // position; the position is read again at tap time, so the tap uses whatever item sits at
        // that index then.
        holder.ivMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is handed to the dialog here, and the call itself happens only in the
                // confirm callback below.
                MakeCallConfirmDialogFragment dialog = MakeCallConfirmDialogFragment
                        .newInstance(warnings.get(position).getTelephone());

                dialog.setOnConfirmListener(new MakeCallConfirmDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Reads the number again when the user confirms instead of reusing the
                        // value given to the dialog.
                        PhoneUtils.callPhone(context, warnings.get(position).getTelephone());
                    }
                });

                // Throws ClassCastException if the adapter was built with a context that is not a
                // WarningListActivity.
                FragmentTransaction transaction = ((WarningListActivity) context)
                        .getSupportFragmentManager()
                        .beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // Showing through a transaction adds the dialog under the tag "call" and commits
                // that transaction, together with the fade transition set above.
                dialog.show(transaction, "call");
            }
        });

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_level)
        TextView tvLevel;
        @Bind(R.id.tv_park)
        TextView tvPark;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_mobile)
        ImageView ivMobile;
        @Bind(R.id.iv_status)
        ImageView ivStatus;

        ViewHolder(View view) {
            // Fills the seven @Bind fields from the row view; a missing view throws here rather
            // than leaving a field null.
            ButterKnife.bind(this, view);
        }
    }
}
