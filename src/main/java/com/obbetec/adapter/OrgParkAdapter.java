package com.obbetec.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.org.OrgParkBean;

/**
 * One level of the organisation tree in PopupUtils' cascade popup: each row shows the node's text;
 * the row at selectedPosition (the current choice) is bold, nodes marked selected are green. A tap
 * reports the row's position to the item click listener.
 */
public class OrgParkAdapter extends BaseListAdapter<OrgParkBean> {
    private int selectedPosition = -1;

    public OrgParkAdapter(Context context, int selectedPosition) {
        super(context);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView nameText;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_org_park, parent, false);
        }
        nameText = (TextView) convertView.findViewById(R.id.tv_org_name);

        OrgParkBean bean = items.get(position);
        nameText.setTextColor(ContextCompat.getColor(context, bean.isSelect() ? R.color.dwdc_lv : R.color.text_black));
        nameText.setTypeface(Typeface.SANS_SERIF, selectedPosition == position ? Typeface.BOLD : Typeface.NORMAL);
        nameText.setText(bean.getText());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return convertView;
    }
}
