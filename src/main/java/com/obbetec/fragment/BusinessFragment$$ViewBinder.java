/*
 * Connects a BusinessFragment to its inflated layout. bind looks up seven views by id, casts each
 * one to its field's type and stores it on the target, and gives the six clickable ones a
 * debouncing listener that forwards to target.onViewClicked. unbind clears the same seven fields,
 * which is how the fragment can tell that its view has been torn down.
 */
package com.obbetec.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

/**
 * The type parameter lets one binder serve BusinessFragment or any subclass, because it only
 * touches fields and the click method declared there.
 */
public class BusinessFragment$$ViewBinder<T extends BusinessFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error quoting the description text if the id is absent
        // from source, and castView fails if the view is not of the field's type, so a layout
        // without this RecyclerView breaks at bind time rather than later.
        target.rvBusinessData = finder.castView(finder.findRequiredView(source, R.id.rv_business_data, "field 'rvBusinessData'"), R.id.rv_business_data, "field 'rvBusinessData'");
        // Reused for each clickable view, so the same reference both fills the field and receives
        // the listener.
        View view;
        view = finder.findRequiredView(source, R.id.tv_business_photo, "field 'tvBusinessPhoto' and method 'onViewClicked'");
        target.tvBusinessPhoto = finder.castView(view, R.id.tv_business_photo, "field 'tvBusinessPhoto'");
        // Every listener here calls the single onViewClicked, which tells the views apart by id;
        // the debouncing base filters rapid repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_business_manage, "field 'tvBusinessManage' and method 'onViewClicked'");
        target.tvBusinessManage = finder.castView(view, R.id.tv_business_manage, "field 'tvBusinessManage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_business_info, "field 'tvBusinessInfo' and method 'onViewClicked'");
        target.tvBusinessInfo = finder.castView(view, R.id.tv_business_info, "field 'tvBusinessInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_business_part1, "field 'llBusinessPart1' and method 'onViewClicked'");
        target.llBusinessPart1 = finder.castView(view, R.id.ll_business_part1, "field 'llBusinessPart1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_business_part2, "field 'llBusinessPart2' and method 'onViewClicked'");
        target.llBusinessPart2 = finder.castView(view, R.id.ll_business_part2, "field 'llBusinessPart2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_business_part3, "field 'llBusinessPart3' and method 'onViewClicked'");
        target.llBusinessPart3 = finder.castView(view, R.id.ll_business_part3, "field 'llBusinessPart3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling lets the views be collected after the fragment's view is destroyed; code that
        // runs afterwards must check for null, as the fragment's network callback does.
        target.rvBusinessData = null;
        target.tvBusinessPhoto = null;
        target.tvBusinessManage = null;
        target.tvBusinessInfo = null;
        target.llBusinessPart1 = null;
        target.llBusinessPart2 = null;
        target.llBusinessPart3 = null;
    }
}
