/*
 * Lists CompanyListBean results, one row per company with its name, address and telephone. A row
 * is inflated only when no recycled view arrives, and its ViewHolder is stored in the view's tag
 * and read back when the row is reused.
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
import com.obbetec.bean.interview.CompanyListBean;

import java.util.List;

public class CompanyListAdapter extends BaseAdapter {

  private Context context;
  private List<CompanyListBean.ResultsBean> results;

  public CompanyListAdapter(Context context,List<CompanyListBean.ResultsBean> results) {
    this.context = context;
    this.results = results;
  }

  @Override public int getCount() {
    // The list must not be null, since its size is read with no check.
    return results.size();
  }

  @Override public Object getItem(int position) {
    return results.get(position);
  }

  @Override public long getItemId(int position) {
    // Ids are just positions, so the same id points to a different company once the order changes.
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup container) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_company, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }else {
      holder = (ViewHolder) convertView.getTag();
    }
    // All three texts are written on every call because a recycled row still holds the text of its
    // last company.
    holder.tvName.setText(results.get(position).getName());
    holder.tvAddress.setText(results.get(position).getAddress());
    holder.tvMobile.setText(results.get(position).getTel());
    return convertView;
  }

  static class ViewHolder{
    @Bind(R.id.tv_name) TextView tvName;
    @Bind(R.id.tv_address) TextView tvAddress;
    @Bind(R.id.tv_mobile) TextView tvMobile;

    ViewHolder(View view){
      ButterKnife.bind(this,view);
    }
  }
}
