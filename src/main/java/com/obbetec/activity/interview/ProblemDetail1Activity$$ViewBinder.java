/*
 * Connects ProblemDetail1Activity's six display fields to views found in a source by numeric id.
 * bind stores each cast view on the target and attaches no listeners, and unbind sets the same six
 * fields back to null.
 */
package com.obbetec.activity.interview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ProblemDetail1Activity$$ViewBinder<T extends ProblemDetail1Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field description if the view is missing or has the
        // wrong type, so the source must contain all six ids.
        view = finder.findRequiredView(source, 2131297497, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, 2131297497, "field 'tvTitle'");
        view = finder.findRequiredView(source, 2131297183, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, 2131297183, "field 'tvContent'");
        view = finder.findRequiredView(source, 2131297189, "field 'tvDetail'");
        target.tvDetail = (TextView) finder.castView(view, 2131297189, "field 'tvDetail'");
        view = finder.findRequiredView(source, 2131297217, "field 'tvFrom'");
        target.tvFrom = (TextView) finder.castView(view, 2131297217, "field 'tvFrom'");
        view = finder.findRequiredView(source, 2131297495, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, 2131297495, "field 'tvTime'");
        view = finder.findRequiredView(source, 2131296615, "field 'ivStatus'");
        target.ivStatus = (ImageView) finder.castView(view, 2131296615, "field 'ivStatus'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvContent = null;
        target.tvDetail = null;
        target.tvFrom = null;
        target.tvTime = null;
        target.ivStatus = null;
    }
}
