/*
 * Binds the six views of ClueDetailActivity by resource id into its package-visible fields and
 * clears them again on unbind. bind looks each view up through the Finder, which fails when a
 * required view is absent, then casts it to the field's declared type. unbind nulls the same six
 * fields so the activity no longer holds the views.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ClueDetailActivity$$ViewBinder<T extends ClueDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per ButterKnife.bind call. Each pair of lines first requires the view to exist,
     * then casts it using the same id and description, so a failure message names the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131297425, "field 'tvReportDetailTime'");
        target.tvReportDetailTime = finder.castView(view, 2131297425, "field 'tvReportDetailTime'");
        view = (View) finder.findRequiredView(source, 2131297423, "field 'tvReportDetailName'");
        target.tvReportDetailName = finder.castView(view, 2131297423, "field 'tvReportDetailName'");
        view = (View) finder.findRequiredView(source, 2131297424, "field 'tvReportDetailPhone'");
        target.tvReportDetailPhone = finder.castView(view, 2131297424, "field 'tvReportDetailPhone'");
        view = (View) finder.findRequiredView(source, 2131297422, "field 'tvReportDetailIdcard'");
        target.tvReportDetailIdcard = finder.castView(view, 2131297422, "field 'tvReportDetailIdcard'");
        view = (View) finder.findRequiredView(source, 2131297421, "field 'tvReportDetailContent'");
        target.tvReportDetailContent = finder.castView(view, 2131297421, "field 'tvReportDetailContent'");
        view = (View) finder.findRequiredView(source, 2131296839, "field 'gridView'");
        target.gridView = finder.castView(view, 2131296839, "field 'gridView'");
    }

    /**
     * Must clear exactly the fields that bind sets, so a field added to bind needs a matching null
     * here.
     */
    @Override
    public void unbind(T target) {
        target.tvReportDetailTime = null;
        target.tvReportDetailName = null;
        target.tvReportDetailPhone = null;
        target.tvReportDetailIdcard = null;
        target.tvReportDetailContent = null;
        target.gridView = null;
    }
}
