/*
 * Binds the PhotoView iv_pic, the VideoView, the ViewPager and the GIF loading view into
 * ShowPictureActivity, failing if any of the four is missing, and nulls all four fields on unbind.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class ShowPictureActivity$$ViewBinder<T extends ShowPictureActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each cast follows the field's declared type, so a layout view of another type fails here at
    // bind time.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'");
    target.iv_pic = finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'iv_loading'");
    target.iv_loading = finder.castView(view, R.id.iv_loading, "field 'iv_loading'");
  }

  @Override
  public void unbind(T target) {
    target.iv_pic = null;
    target.videoView = null;
    target.viewPager = null;
    target.iv_loading = null;
  }
}
