/*
 * Finds each required view of the SJYY screen in the given source, casts it to the type of the
 * matching SJYYActivity field and stores it there, then attaches click listeners that forward the
 * back button and the audit row to the activity's onViewClicked. ButterKnife.bind in
 * SJYYActivity.onCreate runs bind once after setContentView, so every lookup runs against the
 * inflated layout. unbind clears the same sixteen fields that bind filled.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

/**
 * Generic over T, so the same binding code serves SJYYActivity or any subclass of it, writing
 * straight into the package-visible fields.
 */
public class SJYYActivity$$ViewBinder<T extends SJYYActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {//target =SJYYActivity的对象, source =控件容器
        // One local holds each looked-up view only until it has been cast and stored or has
        // received its listener.
        View view;
        // findRequiredView throws, using the description string that names the field, when the id
        // is absent from the source. Binding therefore stops at that view instead of leaving a
        // null field behind.
        view = (View) finder.findRequiredView(source, R.id.tv_filtrate_district, "field 'tvFiltrateDistrict'");
        target.tvFiltrateDistrict = finder.castView(view, R.id.tv_filtrate_district, "field 'tvFiltrateDistrict'");
        view = (View) finder.findRequiredView(source, R.id.ll_filtrate_district, "field 'llFiltrateDistrict'");
        target.llFiltrateDistrict = finder.castView(view, R.id.ll_filtrate_district, "field 'llFiltrateDistrict'");
        view = (View) finder.findRequiredView(source, R.id.tv_filtrate_station, "field 'tvFiltrateStation'");
        target.tvFiltrateStation = finder.castView(view, R.id.tv_filtrate_station, "field 'tvFiltrateStation'");
        view = (View) finder.findRequiredView(source, R.id.ll_filtrate_station, "field 'llFiltrateStation'");
        target.llFiltrateStation = finder.castView(view, R.id.ll_filtrate_station, "field 'llFiltrateStation'");
        view = (View) finder.findRequiredView(source, R.id.tv_filtrate_room, "field 'tvFiltrateRoom'");
        target.tvFiltrateRoom = finder.castView(view, R.id.tv_filtrate_room, "field 'tvFiltrateRoom'");
        view = (View) finder.findRequiredView(source, R.id.ll_filtrate_room, "field 'llFiltrateRoom'");
        target.llFiltrateRoom = finder.castView(view, R.id.ll_filtrate_room, "field 'llFiltrateRoom'");
        view = (View) finder.findRequiredView(source, R.id.ll_filtrate, "field 'llFiltrate'");
        target.llFiltrate = finder.castView(view, R.id.ll_filtrate, "field 'llFiltrate'");
        // The description names both the field and the method because this view is stored and also
        // gets a listener. The listener is attached to the same object that was just cast into
        // rlAudit.
        view = (View) finder.findRequiredView(source, R.id.rl_audit, "field 'rlAudit' and method 'onViewClicked'");
        target.rlAudit = finder.castView(view, R.id.rl_audit, "field 'rlAudit'");
        // The debouncing listener drops a repeat click that comes before the previous one has been
        // handled. It then passes the click to onViewClicked, which opens the audit list for this
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_key, "field 'etKey'");
        target.etKey = finder.castView(view, R.id.et_key, "field 'etKey'");
        view = (View) finder.findRequiredView(source, R.id.b_search, "field 'bSearch'");
        target.bSearch = finder.castView(view, R.id.b_search, "field 'bSearch'");
        view = (View) finder.findRequiredView(source, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
        target.mPullRefreshListView = finder.castView(view, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
        view = (View) finder.findRequiredView(source, R.id.b_load, "field 'bLoad'");
        target.bLoad = finder.castView(view, R.id.b_load, "field 'bLoad'");
        view = (View) finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
        target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
        view = (View) finder.findRequiredView(source, R.id.tv_call, "field 'tvCall'");
        target.tvCall = finder.castView(view, R.id.tv_call, "field 'tvCall'");
        view = (View) finder.findRequiredView(source, R.id.iv_dot, "field 'iv_dot'");
        target.iv_dot = finder.castView(view, R.id.iv_dot, "field 'iv_dot'");
        view = (View) finder.findRequiredView(source, R.id.tv_chat, "field 'tv_chat'");
        target.tv_chat = finder.castView(view, R.id.tv_chat, "field 'tv_chat'");
        //当back 被点击的事件 跳入到 target.onViewClicked(v); 中。
        view = (View) finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    /**
     * Sets to null exactly the sixteen fields that bind assigned. The listeners set in bind stay
     * on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.tvFiltrateDistrict = null;
        target.llFiltrateDistrict = null;
        target.tvFiltrateStation = null;
        target.llFiltrateStation = null;
        target.tvFiltrateRoom = null;
        target.llFiltrateRoom = null;
        target.llFiltrate = null;
        target.rlAudit = null;
        target.etKey = null;
        target.bSearch = null;
        target.mPullRefreshListView = null;
        target.bLoad = null;
        target.llNoData = null;
        target.tvCall = null;
        target.iv_dot = null;
        target.tv_chat = null;
    }
}
