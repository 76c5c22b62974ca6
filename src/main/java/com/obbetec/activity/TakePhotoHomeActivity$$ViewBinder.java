/*
 * Connects a TakePhotoHomeActivity to its four views, looked up by numeric id in the given source.
 * The back and start image views also get click listeners that pass the tapped view to
 * onViewClicked, which tells them apart by id. unbind sets all four view fields back to null.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TakePhotoHomeActivity$$ViewBinder<T extends TakePhotoHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup, so a missing view makes binding fail instead of leaving the field
    // null.
    view = finder.findRequiredView(source, 2131296620, "field 'ivTakePhotoBack' and method 'onViewClicked'");
    target.ivTakePhotoBack = finder.castView(view, 2131296620, "field 'ivTakePhotoBack'");
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first one has
    // been handled, so a quick double tap opens only one chooser or finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297465, "field 'tvTakePhotoHomeCount'");
    target.tvTakePhotoHomeCount = finder.castView(view, 2131297465, "field 'tvTakePhotoHomeCount'");
    view = finder.findRequiredView(source, 2131296625, "field 'ivTakePhotoStart' and method 'onViewClicked'");
    target.ivTakePhotoStart = finder.castView(view, 2131296625, "field 'ivTakePhotoStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296803, "field 'lvTakePhotoHomeList'");
    target.lvTakePhotoHomeList = finder.castView(view, 2131296803, "field 'lvTakePhotoHomeList'");
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivTakePhotoBack = null;
    target.tvTakePhotoHomeCount = null;
    target.ivTakePhotoStart = null;
    target.lvTakePhotoHomeList = null;
  }
}
