/*
 * Connects the report detail screen's views to ReportDetailNewActivity. bind looks up each
 * required view in source by resource ID, casts it to the field's type and stores it on the
 * target. It then attaches click listeners to three more views, all of which forward to
 * target.onViewClicked. unbind clears the same fourteen view fields. bind must run before the
 * activity reads any of these fields, because they stay null until then.
 */
package com.obbetec.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.TextureMapView;
import com.obbetec.view.NoScrollGridView;
import com.obbetec.R;

public class ReportDetailNewActivity$$ViewBinder<T extends com.obbetec.activity.report.ReportDetailNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error that quotes the given description when the ID is not
    // found in source, and castView quotes the same text if the view is not of the expected class.
    // A layout change therefore fails at bind time instead of causing a later
    // NullPointerException.
    target.tvReportTime = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297429, "field 'tvReportTime'"), 2131297429, "field 'tvReportTime'");
    target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297504, "field 'tvType'"), 2131297504, "field 'tvType'");
    target.llType = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131296765, "field 'llType'"), 2131296765, "field 'llType'");
    target.ivVerifyStatus = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131296633, "field 'ivVerifyStatus'"), 2131296633, "field 'ivVerifyStatus'");
    target.rlTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'");
    target.tvReportName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297428, "field 'tvReportName'"), 2131297428, "field 'tvReportName'");
    target.tvReportMobile = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297427, "field 'tvReportMobile'"), 2131297427, "field 'tvReportMobile'");
    target.tvCaseTime = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297170, "field 'tvCaseTime'"), 2131297170, "field 'tvCaseTime'");
    target.tvReportIntro = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297426, "field 'tvReportIntro'"), 2131297426, "field 'tvReportIntro'");
    target.ngvPic = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, 2131296838, "field 'ngvPic'"), 2131296838, "field 'ngvPic'");
    target.mapLocation = (TextureMapView) finder.castView((View) finder.findRequiredView(source, 2131296812, "field 'mapLocation'"), 2131296812, "field 'mapLocation'");
    target.llVerify = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131296766, "field 'llVerify'"), 2131296766, "field 'llVerify'");
    target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297139, "field 'tvAddress'"), 2131297139, "field 'tvAddress'");
    target.llMap = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131296717, "field 'llMap'"), 2131296717, "field 'llMap'");
    ((View) finder.findRequiredView(source, 2131296527, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    ((View) finder.findRequiredView(source, 2131297417, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    ((View) finder.findRequiredView(source, 2131297382, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listeners set in bind stay attached to
    // their views, and those listeners still reference target.
    target.tvReportTime = null;
    target.tvType = null;
    target.llType = null;
    target.ivVerifyStatus = null;
    target.rlTitle = null;
    target.tvReportName = null;
    target.tvReportMobile = null;
    target.tvCaseTime = null;
    target.tvReportIntro = null;
    target.ngvPic = null;
    target.mapLocation = null;
    target.llVerify = null;
    target.tvAddress = null;
    target.llMap = null;
  }
}
