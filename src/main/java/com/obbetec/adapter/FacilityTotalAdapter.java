/*
 * Lists FacilityTotalBean results, one row per entry with its name, QR code count and city levels
 * name. getView inflates the item layout only for a new row and caches its ViewHolder in the view
 * tag. A reused row gets its holder back from the tag, and every call then rewrites all three
 * texts.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obbetec.R;
import com.obbetec.bean.FacilityTotalBean;

import java.util.List;

public class FacilityTotalAdapter extends BaseAdapter {

  private Context context;
  private List<FacilityTotalBean.ResultsBean> results;

  public FacilityTotalAdapter(Context context,List<FacilityTotalBean.ResultsBean> results) {
    this.context = context;
    this.results = results;
  }

  @Override public int getCount() {
    // The list passed to the constructor must be non-null, because getCount reads its size
    // directly.
    return results.size();
  }

  @Override public Object getItem(int position) {
    return results.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup container) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_facility_total, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }else {
      holder = (ViewHolder) convertView.getTag();
    }

    holder.tvItemFacilityTotalName.setText(results.get(position).getName());
    // Appending an empty string turns the count into text, so setText does not take a number as a
    // string resource id. For example, a count of 12 shows as "12".
    holder.tvItemFacilityTotalCount.setText(results.get(position).getQrCodeCount()+"");
    holder.tvItemFacilityTotalLevelsName.setText(results.get(position).getCityLevelsName());

    return convertView;
  }

  static class ViewHolder {
    @Bind(R.id.tv_item_facility_total_name) TextView tvItemFacilityTotalName;
    @Bind(R.id.tv_item_facility_total_count) TextView tvItemFacilityTotalCount;
    @Bind(R.id.tv_item_facility_total_levels_name) TextView tvItemFacilityTotalLevelsName;

    ViewHolder(View view) {
      ButterKnife.bind(this,view);
    }
  }
}
