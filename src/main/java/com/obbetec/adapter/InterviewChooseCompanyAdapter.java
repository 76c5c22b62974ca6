/*
 * Shows a caller-owned list of CompanyListBean.ResultsBean as rows of company name, address,
 * contact and phone. getView inflates item_interview_choose_company only when no row is recycled,
 * and stores a ViewHolder in the view's tag. It rewrites all four texts on every call, so a
 * recycled row keeps nothing from its previous company.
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

/**
 * 选择企业界面适配器
 */
public class InterviewChooseCompanyAdapter extends BaseAdapter {

    private Context context;
    private List<CompanyListBean.ResultsBean> companies;

    /**
     * The list is kept by reference, not copied; getCount and getView read it live.
     */
    public InterviewChooseCompanyAdapter(Context context, List<CompanyListBean.ResultsBean> companies) {
        this.context = context;
        this.companies = companies;
    }

    @Override
    public int getCount() {
        return companies.size();
    }

    @Override
    public Object getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and tag a holder only for a new row; recycled rows reuse the holder found in the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_interview_choose_company, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCompanyName.setText(companies.get(position).getName());
        holder.tvAddress.setText(companies.get(position).getAddress());
        holder.tvUserName.setText(companies.get(position).getContacts());
        holder.tvMobile.setText(companies.get(position).getTel());
        return convertView;
    }

    /**
     * Holds the four text views of one row, bound once in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tvCompanyName)
        TextView tvCompanyName;
        @Bind(R.id.tvAddress)
        TextView tvAddress;
        @Bind(R.id.tvUserName)
        TextView tvUserName;
        @Bind(R.id.tvMobile)
        TextView tvMobile;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
