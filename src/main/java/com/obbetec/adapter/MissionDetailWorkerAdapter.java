/*
 * Fills each row of a worker list from a MissionDetailWorkerBean.ResultsBean. It uses the context
 * and items that the BaseListAdapter superclass provides. Each row shows its 1-based index, the
 * worker's name and mobile, and the task type name.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obbetec.R;
import com.obbetec.bean.mission.MissionDetailWorkerBean;

public class MissionDetailWorkerAdapter extends BaseListAdapter<MissionDetailWorkerBean.ResultsBean> {
    public MissionDetailWorkerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is no recycled view, and its holder is stored as
        // the tag. A recycled view returns its holder from the tag, so each row needs just one set
        // of lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mission_detail_worker, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The index is the 1-based position, so position 0 shows "1". All four texts are set on
        // every call, so a reused row never shows another worker's values.
        viewHolder.tvIndex.setText(position + 1 + "");
        viewHolder.tvMobile.setText(items.get(position).getMobile());
        viewHolder.tvName.setText(items.get(position).getName());
        viewHolder.tvStatus.setText(items.get(position).getTaskTypeName());


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_index)
        TextView tvIndex;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_mobile)
        TextView tvMobile;
        @Bind(R.id.tv_status)
        TextView tvStatus;

        /**
         * ButterKnife.bind fills the annotated fields from view through the matching ViewBinder.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
