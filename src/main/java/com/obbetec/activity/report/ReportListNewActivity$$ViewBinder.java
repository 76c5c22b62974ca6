/*
 * Connects the report list screen's layout to its activity. It looks up the title text, the type
 * and status spinners and the pull-to-refresh list by id, and stores them in the activity's
 * fields. Taps on the back icon reach onViewClicked through a debouncing listener, and unbind
 * clears the four fields again.
 */
package com.obbetec.activity.report;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ReportListNewActivity$$ViewBinder<T extends ReportListNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.spn_type, "field 'spnType'");
    target.spnType = finder.castView(view, R.id.spn_type, "field 'spnType'");
    view = finder.findRequiredView(source, R.id.spn_status, "field 'spnStatus'");
    target.spnStatus = finder.castView(view, R.id.spn_status, "field 'spnStatus'");
    view = finder.findRequiredView(source, R.id.lv_report, "field 'lvReport'");
    target.lvReport = finder.castView(view, R.id.lv_report, "field 'lvReport'");
    // The back icon is looked up only to attach the listener; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.spnType = null;
    target.spnStatus = null;
    target.lvReport = null;
  }
}
