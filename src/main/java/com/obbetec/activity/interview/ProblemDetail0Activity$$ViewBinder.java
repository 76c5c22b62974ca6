/*
 * Connects ProblemDetail0Activity's widget fields and its commit click to the views in a given
 * source, for use by ButterKnife.bind. bind looks up each view by numeric id, casts it to the
 * field's type and stores it on the target. unbind sets the same eight fields back to null so the
 * target no longer holds the views.
 */
package com.obbetec.activity.interview;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ProblemDetail0Activity$$ViewBinder<T extends ProblemDetail0Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so every
        // listed view must exist in the source. castView reports a type mismatch using the same
        // text.
        view = finder.findRequiredView(source, 2131297497, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, 2131297497, "field 'tvTitle'");
        view = finder.findRequiredView(source, 2131297183, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, 2131297183, "field 'tvContent'");
        view = finder.findRequiredView(source, 2131297217, "field 'tvFrom'");
        target.tvFrom = (TextView) finder.castView(view, 2131297217, "field 'tvFrom'");
        view = finder.findRequiredView(source, 2131297495, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, 2131297495, "field 'tvTime'");
        view = finder.findRequiredView(source, 2131296901, "field 'rb1'");
        target.rb1 = (RadioButton) finder.castView(view, 2131296901, "field 'rb1'");
        view = finder.findRequiredView(source, 2131296902, "field 'rb2'");
        target.rb2 = (RadioButton) finder.castView(view, 2131296902, "field 'rb2'");
        view = finder.findRequiredView(source, 2131296394, "field 'edtContent'");
        target.edtContent = (EditText) finder.castView(view, 2131296394, "field 'edtContent'");
        view = finder.findRequiredView(source, 2131296899, "field 'radioGroup'");
        target.radioGroup = (RadioGroup) finder.castView(view, 2131296899, "field 'radioGroup'");
        // This view is not stored in a field. It only gets a listener that forwards to
        // onViewClicked, and the debouncing wrapper drops repeat clicks that arrive too close
        // together.
        view = finder.findRequiredView(source, 2131297176, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvContent = null;
        target.tvFrom = null;
        target.tvTime = null;
        target.rb1 = null;
        target.rb2 = null;
        target.edtContent = null;
        target.radioGroup = null;
    }
}
