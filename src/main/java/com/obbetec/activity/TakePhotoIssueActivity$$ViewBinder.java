/*
 * Looks up each view of the activity's layout by id, stores it in the matching field of the target
 * activity, and sends clicks on the cancel, issue and edit views to the one onViewClicked method,
 * which tells them apart by view id. unbind clears those seven fields so the activity no longer
 * holds the views.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

public class TakePhotoIssueActivity$$ViewBinder<T extends TakePhotoIssueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field and method description if the id is absent, so
    // every bound id must exist in the content view set before binding runs.
    view = finder.findRequiredView(source, R.id.tv_takePhotoIssue_cancel, "field 'tvTakePhotoIssueCancel' and method 'onViewClicked'");
    target.tvTakePhotoIssueCancel = finder.castView(view, R.id.tv_takePhotoIssue_cancel, "field 'tvTakePhotoIssueCancel'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_takePhotoIssue_issue, "field 'tvTakePhotoIssueIssue' and method 'onViewClicked'");
    target.tvTakePhotoIssueIssue = finder.castView(view, R.id.tv_takePhotoIssue_issue, "field 'tvTakePhotoIssueIssue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // These four views only receive a field and get no click handler.
    target.edtTakePhotoIssueContent = finder.castView(finder.findRequiredView(source, R.id.edt_takePhotoIssue_content, "field 'edtTakePhotoIssueContent'"), R.id.edt_takePhotoIssue_content, "field 'edtTakePhotoIssueContent'");
    target.ivTakePhotoIssuePic = finder.castView(finder.findRequiredView(source, R.id.iv_takePhotoIssue_pic, "field 'ivTakePhotoIssuePic'"), R.id.iv_takePhotoIssue_pic, "field 'ivTakePhotoIssuePic'");
    target.tvTakePhotoIssueLocation = finder.castView(finder.findRequiredView(source, R.id.tv_takePhotoIssue_location, "field 'tvTakePhotoIssueLocation'"), R.id.tv_takePhotoIssue_location, "field 'tvTakePhotoIssueLocation'");
    target.rvTakePhotoIssueMedia = finder.castView(finder.findRequiredView(source, R.id.rv_takePhotoIssue_media, "field 'rvTakePhotoIssueMedia'"), R.id.rv_takePhotoIssue_media, "field 'rvTakePhotoIssueMedia'");
    view = finder.findRequiredView(source, R.id.tv_takePhotoIssue_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = finder.castView(view, R.id.tv_takePhotoIssue_edit, "field 'tv_edit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this the activity must not touch the bound fields, since each is null.
    target.tvTakePhotoIssueCancel = null;
    target.tvTakePhotoIssueIssue = null;
    target.edtTakePhotoIssueContent = null;
    target.ivTakePhotoIssuePic = null;
    target.tvTakePhotoIssueLocation = null;
    target.rvTakePhotoIssueMedia = null;
    target.tv_edit = null;
  }
}
