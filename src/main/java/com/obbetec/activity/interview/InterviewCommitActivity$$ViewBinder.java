/*
 * Binds the visit-record screen's layout to its fields. bind looks up each required view by id in
 * source, casts it into the matching field of target, and, for clickable ids, attaches a
 * debouncing listener that forwards to target.onViewClicked. unbind nulls the same fields again.
 * findRequiredView throws when an id is missing from the inflated layout, and the quoted
 * description names the field or method that needed it. Three ids (iv_world, iv_call, tv_cancel)
 * get only a click handler and no field, so bind touches eighteen views while unbind clears
 * fifteen fields.
 */
package com.obbetec.activity.interview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

public class InterviewCommitActivity$$ViewBinder<T extends com.obbetec.activity.interview.InterviewCommitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the single view local: look the view up, cast it into its field, and for
   * clickable ids set the listener on that same view object before moving on.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_linkman, "field 'tvLinkman'");
    target.tvLinkman = finder.castView(view, R.id.tv_linkman, "field 'tvLinkman'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    // The description names both the field and onViewClicked because this one view is stored and
    // also made clickable. The listener below is set on the view just found.
    view = finder.findRequiredView(source, R.id.tv_add_problem, "field 'tvAddProblem' and method 'onViewClicked'");
    target.tvAddProblem = finder.castView(view, R.id.tv_add_problem, "field 'tvAddProblem'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_problem, "field 'lvProblem'");
    target.lvProblem = finder.castView(view, R.id.lv_problem, "field 'lvProblem'");
    view = finder.findRequiredView(source, R.id.tv_interview_count, "field 'tvInterviewCount'");
    target.tvInterviewCount = finder.castView(view, R.id.tv_interview_count, "field 'tvInterviewCount'");
    view = finder.findRequiredView(source, R.id.gv_interview_pics, "field 'gvInterviewPics'");
    target.gvInterviewPics = finder.castView(view, R.id.gv_interview_pics, "field 'gvInterviewPics'");
    view = finder.findRequiredView(source, R.id.tv_video_count, "field 'tvVideoCount'");
    target.tvVideoCount = finder.castView(view, R.id.tv_video_count, "field 'tvVideoCount'");
    view = finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = finder.castView(view, R.id.iv_video, "field 'ivVideo'");
    // The activity later replaces this listener with its own in onActivityResult and resetForm.
    // After either call, taps on ivVideo no longer reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_choose_company, "field 'ivChooseCompany'");
    target.ivChooseCompany = finder.castView(view, R.id.iv_choose_company, "field 'ivChooseCompany'");
    view = finder.findRequiredView(source, R.id.tv_choose_company, "field 'tvChooseCompany'");
    target.tvChooseCompany = finder.castView(view, R.id.tv_choose_company, "field 'tvChooseCompany'");
    view = finder.findRequiredView(source, R.id.ll_choose_company, "field 'llChooseCompany' and method 'onViewClicked'");
    target.llChooseCompany = finder.castView(view, R.id.ll_choose_company, "field 'llChooseCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are looked up only to hook clicks. No field keeps them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.iv_world, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fifteen fields bind assigned. Click listeners set in bind are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.tvCompany = null;
    target.tvAddress = null;
    target.tvLinkman = null;
    target.tvMobile = null;
    target.tvAddProblem = null;
    target.lvProblem = null;
    target.tvInterviewCount = null;
    target.gvInterviewPics = null;
    target.tvVideoCount = null;
    target.ivVideo = null;
    target.ivChooseCompany = null;
    target.tvChooseCompany = null;
    target.llChooseCompany = null;
    target.tvSave = null;
    target.tvCommit = null;
  }
}
