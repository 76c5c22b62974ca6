/*
 * Lists HouseListBean results in two modes chosen by listType. Mode 1 labels a row as a merchant
 * and puts the category name in the company-name slot. Any other value labels the row as a
 * residential compound and puts the property company name in that slot. getView reuses rows
 * through a ViewHolder kept in the view tag, sets the labels for the current mode, then sets the
 * name, address, city and distance that both modes share.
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
import com.obbetec.bean.HouseListBean;

import java.util.List;

public class HouseAdapter extends BaseAdapter {

    private Context context;
    private List<HouseListBean.ResultsBean> results;
    /**
     * Defaults to 1, the merchant mode. setListType does not redraw anything, so rows already on
     * screen keep their old labels until getView runs for them again.
     */
    private int listType = 1;

    public HouseAdapter(Context context,List<HouseListBean.ResultsBean> list) {
        this.context = context;
        this.results = list;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows before data arrives.
        return results == null? 0 : results.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
       ViewHolder viewHolder ;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_house_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        if(listType == 1){
            viewHolder.tvCompanyName.setText(results.get(position).getCategoryName() + "");
            // Labels for the merchant mode: merchant name, industry type and location.
            viewHolder.tvType.setText("商户名称");
            viewHolder.tvType2.setText("行业类型");
            viewHolder.tvAddressType.setText("商户位置");
        }else {
            viewHolder.tvCompanyName.setText(results.get(position).getCompanyName() + "");
            // Labels for the compound mode: compound name, property company and location.
            viewHolder.tvType.setText("小区名称");
            viewHolder.tvType2.setText("物业公司");
            viewHolder.tvAddressType.setText("小区位置");
        }

        viewHolder.tvAddress.setText(results.get(position).getAddress() + "");
        viewHolder.tvName.setText(results.get(position).getName() + "");
        viewHolder.tvCityName.setText(results.get(position).getCityName() + "");
        // Distance is shown with a metre suffix, so a value of 350 becomes "350m".
        viewHolder.tvDistan.setText(results.get(position).getDistan() + "m");

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_address_type)
        TextView tvAddressType;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_type2)
        TextView tvType2;
        @Bind(R.id.tv_company_name)
        TextView tvCompanyName;
        @Bind(R.id.tv_city_name)
        TextView tvCityName;
        @Bind(R.id.tv_distan)
        TextView tvDistan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
