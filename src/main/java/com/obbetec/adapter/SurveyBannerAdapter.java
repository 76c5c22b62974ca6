/*
 * Builds the pages of a survey banner ViewPager, one per SurveyOnlineBean.ResultsBean. Each page
 * shows a name, online and offline counts, their total, a CircleBarView progress ring and a rank
 * marker. The constructor clears the pager's existing page-change listeners and registers this
 * adapter, whose listener methods do nothing. Pages are inflated fresh on each instantiateItem and
 * removed in destroyItem; tapping a page opens HistoryTotalActivity with that item's levels.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.activity.HistoryTotalActivity;
import com.obbetec.bean.SurveyOnlineBean;
import com.obbetec.view.CircleBarView;

import java.util.List;

public class SurveyBannerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private Context context;
    private List<SurveyOnlineBean.ResultsBean> items;

    public SurveyBannerAdapter(Context context, ViewPager vpBanner, List<SurveyOnlineBean.ResultsBean> items) {
        this.context = context;
        // Clearing first drops any listeners added elsewhere to vpBanner, so this adapter becomes
        // its only one.
        vpBanner.clearOnPageChangeListeners();
        vpBanner.addOnPageChangeListener(this);
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.listitem_banner_surveyonline, null);
        TextView tvSurveyOnlineItemName = (TextView) inflate.findViewById(R.id.tv_survey_online_item_name);
        CircleBarView cbvSurveyOnline = (CircleBarView) inflate.findViewById(R.id.cbv_survey_online);
        TextView tvSurveyOnlineItemOnline = (TextView) inflate.findViewById(R.id.tv_survey_online_item_online);
        TextView tvSurveyOnlineItemOffLine = (TextView) inflate.findViewById(R.id.tv_survey_online_item_offLine);
        TextView tvSurveyOnlineItemIndex = (TextView) inflate.findViewById(R.id.tv_survey_online_item_index);
        ImageView ivSurveyOnlineItemNo = (ImageView) inflate.findViewById(R.id.iv_survey_online_item_no);
        TextView tvSurveyOnlineItemTotal = (TextView) inflate.findViewById(R.id.tv_survey_online_item_total);
        RelativeLayout ll = (RelativeLayout) inflate.findViewById(R.id.ll);

        // The first three ranks show a coloured badge and leave the index text as the layout
        // defines it. From position 3 on, the index is shown as text, e.g. position 3 reads "4",
        // because position + 1 is added before the string is appended.
        if (position == 0) {
            ivSurveyOnlineItemNo.setImageResource(R.mipmap.ic_orange);
        } else if (position == 1) {
            ivSurveyOnlineItemNo.setImageResource(R.mipmap.ic_yellow);
        } else if (position == 2) {
            ivSurveyOnlineItemNo.setImageResource(R.mipmap.ic_blue);
        } else {
            tvSurveyOnlineItemIndex.setText(position + 1 + "");

        }
        tvSurveyOnlineItemName.setText(items.get(position).getName());
        tvSurveyOnlineItemOnline.setText(items.get(position).getPoliceOnline() + "");
        tvSurveyOnlineItemOffLine.setText(items.get(position).getPoliceOffLine() + "");
        // The ring's maximum is online plus offline and its progress is the online count, e.g. 3
        // online and 1 offline gives 3 of 4; the second argument to startProgressAnimation is
        // passed as 1.
        cbvSurveyOnline.setMaxNum(items.get(position).getPoliceOnline() + items.get(position).getPoliceOffLine());
        cbvSurveyOnline.startProgressAnimation(items.get(position).getPoliceOnline(), 1);
        // The two ints are summed before the empty string is appended, so the text is the total,
        // e.g. "4", not "31".
        tvSurveyOnlineItemTotal.setText(items.get(position).getPoliceOnline() + items.get(position).getPoliceOffLine()+"");
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, HistoryTotalActivity.class).putExtra("Levels", items.get(position).getLevels()));
            }
        });
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
