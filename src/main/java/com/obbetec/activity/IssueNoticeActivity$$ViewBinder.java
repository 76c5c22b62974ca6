/*
 * Wires IssueNoticeActivity's views and clicks. bind looks up each view by numeric id in the
 * source, casts it into the matching activity field, and attaches click listeners that forward to
 * the activity's onViewClicked handlers. The quoted strings name the binding in the error
 * findRequiredView raises when a view is missing. unbind clears the same seven fields so the
 * activity no longer holds those view references after teardown.
 */
package com.obbetec.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class IssueNoticeActivity$$ViewBinder<T extends IssueNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296413, "field 'edtIssueNoticeTitle'");
    target.edtIssueNoticeTitle = finder.castView(view, 2131296413, "field 'edtIssueNoticeTitle'");
    view = finder.findRequiredView(source, 2131297290, "field 'tvIssueNoticeTitleCount'");
    target.tvIssueNoticeTitleCount = finder.castView(view, 2131297290, "field 'tvIssueNoticeTitleCount'");
    view = finder.findRequiredView(source, 2131296412, "field 'edtIssueNoticeContent'");
    target.edtIssueNoticeContent = finder.castView(view, 2131296412, "field 'edtIssueNoticeContent'");
    view = finder.findRequiredView(source, 2131297284, "field 'tvIssueNoticeContentCount'");
    target.tvIssueNoticeContentCount = finder.castView(view, 2131297284, "field 'tvIssueNoticeContentCount'");
    view = finder.findRequiredView(source, 2131297288, "field 'tvIssueNoticeFiltrateState'");
    target.tvIssueNoticeFiltrateState = finder.castView(view, 2131297288, "field 'tvIssueNoticeFiltrateState'");
    view = finder.findRequiredView(source, 2131296988, "field 'rvIssueNoticePics'");
    target.rvIssueNoticePics = finder.castView(view, 2131296988, "field 'rvIssueNoticePics'");
    // This view is both stored in a field and given a listener, so its description names both the
    // field and the method.
    view = finder.findRequiredView(source, 2131297289, "field 'tv_issue' and method 'onViewClicked'");
    target.tv_issue = finder.castView(view, 2131297289, "field 'tv_issue'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next three views are bound only for clicks and are not kept in fields, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, 2131296630, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296965, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297285, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument overload, which opens the picture picker, rather than the
        // View-taking handler.
        target.onViewClicked();
      }
    });
  }

  /**
   * Only fields are nulled here; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.edtIssueNoticeTitle = null;
    target.tvIssueNoticeTitleCount = null;
    target.edtIssueNoticeContent = null;
    target.tvIssueNoticeContentCount = null;
    target.tvIssueNoticeFiltrateState = null;
    target.rvIssueNoticePics = null;
    target.tv_issue = null;
  }
}
