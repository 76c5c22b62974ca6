/*
 * Lists park entries by name and marks them in two independent ways. The text colour shows whether
 * an entry's bean is flagged as selected. Bold type marks the one position given at construction.
 * Row clicks go to the item click listener inherited from BaseListAdapter.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.VideoParkListBean;

public class VideoParkAdapter extends BaseListAdapter<VideoParkListBean.ResultsBean> {
    /**
     * Index of the row drawn in bold, which the constructor always sets; a negative value matches
     * no row, since positions start at 0.
     */
    private int selectedPosition = -1;

    public VideoParkAdapter(Context context, int selectedPosition) {
        super(context);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final VideoParkViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_videopark2, null);
            holder = new VideoParkViewHolder();
            holder.nameText = convertView.findViewById(R.id.label);
            convertView.setTag(holder);
        } else {
            holder = (VideoParkViewHolder) convertView.getTag();
        }

        VideoParkListBean.ResultsBean bean = (VideoParkListBean.ResultsBean) items.get(position);
        // Both the colour branches and the typeface branches below set a value, so a recycled row
        // never keeps the styling of the row it showed before.
        if (bean.isSelect()) {
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.dwdc_lv));
        } else {
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        }

        // For example, if the adapter was built with 2, only the third row is bold; any row can
        // still be coloured through its bean's flag.
        if (selectedPosition == position) {
            holder.nameText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            holder.nameText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        holder.nameText.setText(bean.getName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exception thrown by the click callback is caught and printed, so it does not
                // propagate out of the click.
                if (VideoParkAdapter.this.onItemClickListener != null) {
                    try {
                        VideoParkAdapter.this.onItemClickListener.onItemClick(v, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        return convertView;
    }

    public class VideoParkViewHolder {
        public TextView nameText;
    }
}
