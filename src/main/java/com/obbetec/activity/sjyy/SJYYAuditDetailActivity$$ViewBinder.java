/*
 * Connects the audit detail screen's layout to its activity. Nine views are looked up by id and
 * cast into the activity's fields. Three tappable views, iv_back, tv_back and tv_pass, all call
 * the same onViewClicked and pass along the tapped view. unbind clears the nine fields again.
 */
package com.obbetec.activity.sjyy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SJYYAuditDetailActivity$$ViewBinder<T extends SJYYAuditDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the whole bind when an id is missing from the layout, and its message
    // names the field. Each of these ids must therefore exist in the screen's layout.
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_registerTime, "field 'tvRegisterTime'");
    target.tvRegisterTime = finder.castView(view, R.id.tv_registerTime, "field 'tvRegisterTime'");
    view = finder.findRequiredView(source, R.id.tv_auditTime, "field 'tvAuditTime'");
    target.tvAuditTime = finder.castView(view, R.id.tv_auditTime, "field 'tvAuditTime'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.ll_button, "field 'llButton'");
    target.llButton = finder.castView(view, R.id.ll_button, "field 'llButton'");
    view = finder.findRequiredView(source, R.id.ll_check_pending, "field 'llCheckPending'");
    target.llCheckPending = finder.castView(view, R.id.ll_check_pending, "field 'llCheckPending'");
    view = finder.findRequiredView(source, R.id.civ_head, "field 'civ_head'");
    target.civ_head = finder.castView(view, R.id.civ_head, "field 'civ_head'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    // Every listener passes the tapped view through, because the activity tells the three views
    // apart by its id. DebouncingOnClickListener drops further taps that come in quick succession.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.tvMobile = null;
    target.tvRegisterTime = null;
    target.tvAuditTime = null;
    target.tvLocation = null;
    target.llButton = null;
    target.llCheckPending = null;
    target.civ_head = null;
    target.tvName = null;
    target.tv_type = null;
  }
}
