/*
 * Links MeFragment's twelve annotated view fields to views in its inflated layout, and clears them
 * again later. ButterKnife.bind in MeFragment finds this class by name and calls bind. bind looks
 * up each required view by its ID and casts it to the field's declared type. ButterKnife.unbind in
 * onDestroyView calls unbind. The fields in MeFragment are package-private, which lets this class
 * in the same package assign them directly.
 */
package com.obbetec.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these IDs makes binding fail instead
   * of leaving a field null. The quoted string names the field in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296968, "field 'rlOnTime'");
    target.rlOnTime = finder.castView(view, 2131296968, "field 'rlOnTime'");
    view = finder.findRequiredView(source, 2131296979, "field 'rlUpdatePwd'");
    target.rlUpdatePwd = finder.castView(view, 2131296979, "field 'rlUpdatePwd'");
    view = finder.findRequiredView(source, 2131297365, "field 'tvName'");
    target.tvName = finder.castView(view, 2131297365, "field 'tvName'");
    view = finder.findRequiredView(source, 2131297366, "field 'tvNo'");
    target.tvNo = finder.castView(view, 2131297366, "field 'tvNo'");
    view = finder.findRequiredView(source, 2131297420, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, 2131297420, "field 'tvRemark'");
    view = finder.findRequiredView(source, 2131296545, "field 'ivHead'");
    target.ivHead = finder.castView(view, 2131296545, "field 'ivHead'");
    view = finder.findRequiredView(source, 2131296718, "field 'llMe'");
    target.llMe = finder.castView(view, 2131296718, "field 'llMe'");
    view = finder.findRequiredView(source, 2131297144, "field 'tvBack'");
    target.tvBack = finder.castView(view, 2131297144, "field 'tvBack'");
    view = finder.findRequiredView(source, 2131297508, "field 'tvVersionCode'");
    target.tvVersionCode = finder.castView(view, 2131297508, "field 'tvVersionCode'");
    view = finder.findRequiredView(source, 2131296719, "field 'll_test'");
    target.ll_test = finder.castView(view, 2131296719, "field 'll_test'");
    view = finder.findRequiredView(source, 2131296957, "field 'rlCopyright'");
    target.rlCopyright = finder.castView(view, 2131296957, "field 'rlCopyright'");
    view = finder.findRequiredView(source, 2131296522, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, 2131296522, "field 'ivQrCode'");
  }

  /**
   * Sets every bound field back to null so the fragment keeps no references to the destroyed view
   * hierarchy. Any use of these fields before the next bind finds null.
   */
  @Override public void unbind(T target) {
    target.rlOnTime = null;
    target.rlUpdatePwd = null;
    target.tvName = null;
    target.tvNo = null;
    target.tvRemark = null;
    target.ivHead = null;
    target.llMe = null;
    target.tvBack = null;
    target.tvVersionCode = null;
    target.ll_test = null;
    target.rlCopyright = null;
    target.ivQrCode = null;
  }
}
