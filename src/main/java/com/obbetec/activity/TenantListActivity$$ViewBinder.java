/*
 * Wires the activity's views and click handling together. bind looks up each required view in
 * source by id, casts it, and stores it in the target's field. It attaches a debouncing click
 * listener that forwards every click to target.onViewClicked, which tells the views apart by id.
 * unbind clears the eight stored view fields. The layout must already be present when bind runs,
 * because every lookup is required: a missing id makes the lookup fail, and the description string
 * names the field or method that needed it.
 */
package com.obbetec.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;
import com.obbetec.view.LoadMoreListView;

public class TenantListActivity$$ViewBinder<T extends com.obbetec.activity.TenantListActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each tab label both fills a field and receives a click listener, so it is looked up once
     * into a local and reused for the cast and for setOnClickListener.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.lvTenant = finder.castView((View) finder.findRequiredView(source, R.id.lv_tenant, "field 'lvTenant'"), R.id.lv_tenant, "field 'lvTenant'");
        target.edtAddress = finder.castView((View) finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress'"), R.id.edt_address, "field 'edtAddress'");
        View localView1 = (View) finder.findRequiredView(source, R.id.tv_tag_1, "field 'tvTag1' and method 'onViewClicked'");
        target.tvTag1 = ((TextView) finder.castView(localView1, R.id.tv_tag_1, "field 'tvTag1'"));
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        localView1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View localView2 = (View) finder.findRequiredView(source, R.id.tv_tag_2, "field 'tvTag2' and method 'onViewClicked'");
        target.tvTag2 = ((TextView) finder.castView(localView2, R.id.tv_tag_2, "field 'tvTag2'"));
        localView2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View localView3 = (View) finder.findRequiredView(source, R.id.tv_tag_3, "field 'tvTag3' and method 'onViewClicked'");
        target.tvTag3 = ((TextView) finder.castView(localView3, R.id.tv_tag_3, "field 'tvTag3'"));
        localView3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStartTime = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'"));
        target.tvFinishTime = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime'"), R.id.tv_finish_time, "field 'tvFinishTime'"));
        target.drawer = ((DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.drawer, "field 'drawer'"), R.id.drawer, "field 'drawer'"));
        // The buttons and time rows from here on are only click targets with no field on the
        // activity, so their views are kept as locals just long enough to attach the listener.
        View localView4 = (View) finder.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        localView4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View localView5 = (View) finder.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
        localView5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View localView6 = (View) finder.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
        localView6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View localView7 = (View) finder.findRequiredView(source, R.id.ll_finish_time, "method 'onViewClicked'");
        localView7.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View localView8 = (View) finder.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        localView8.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View localView9 = (View) finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        localView9.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View localView10 = (View) finder.findRequiredView(source, R.id.btn_filter, "method 'onViewClicked'");
        localView10.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the listeners stay on the views and each anonymous listener
     * still captures target until the views themselves are released.
     */
    public void unbind(T arg0) {
        arg0.lvTenant = null;
        arg0.edtAddress = null;
        arg0.tvTag1 = null;
        arg0.tvTag2 = null;
        arg0.tvTag3 = null;
        arg0.tvStartTime = null;
        arg0.tvFinishTime = null;
        arg0.drawer = null;
    }
}
