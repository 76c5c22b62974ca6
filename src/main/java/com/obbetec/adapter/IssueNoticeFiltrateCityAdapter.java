/*
 * Shows city SortModel entries as toggle chips. Each row's background reflects the model's select
 * flag, and tapping the name flips that flag in the caller's list and swaps the background at
 * once. Selection lives only in the SortModel objects, so the caller reads the chosen cities back
 * from the same list it passed in.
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
import com.obbetec.sort.SortModel;

import java.util.List;

/**
 * 发布通知城市筛选
 */
public class IssueNoticeFiltrateCityAdapter extends BaseAdapter {

    private Context context;
    private List<SortModel> cities;

    public IssueNoticeFiltrateCityAdapter(Context context, List<SortModel> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * position is final so the click listener created below can capture it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_issue_notice_filtrate_city, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvIssueNoticeFiltrateCityName.setText(cities.get(position).getName());
        // The background is set from the flag on every call, so a recycled row shows the state of
        // its new city.
        if (cities.get(position).isSelect()) {
            holder.tvIssueNoticeFiltrateCityName.setBackgroundResource(R.mipmap.bg_issue_notice_filtrate_true);
        } else {
            holder.tvIssueNoticeFiltrateCityName.setBackgroundResource(R.mipmap.bg_issue_notice_filtrate_false);
        }

        // A final copy of the holder, so the anonymous listener can reach the view it redraws.
        final ViewHolder itemHolder = holder;

        // A new listener replaces the old one on each call, so a recycled row's clicks act on its
        // current position.
        holder.tvIssueNoticeFiltrateCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flips the model and the background directly without refreshing the adapter, so
                // only this row redraws.
                if (cities.get(position).isSelect()) {
                    cities.get(position).setSelect(false);
                    itemHolder.tvIssueNoticeFiltrateCityName.setBackgroundResource(R.mipmap.bg_issue_notice_filtrate_false);
                } else {
                    cities.get(position).setSelect(true);
                    itemHolder.tvIssueNoticeFiltrateCityName.setBackgroundResource(R.mipmap.bg_issue_notice_filtrate_true);
                }

            }
        });
        return convertView;
    }

    /**
     * Holds the one city-name view of a row, bound once in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tvIssueNoticeFiltrateCityName)
        TextView tvIssueNoticeFiltrateCityName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
