/*
 * Binds the activity's view fields to views looked up in the given source and attaches click
 * listeners that all forward to the activity's onViewClicked. bind must run before the activity
 * touches any of these fields, because until then they are still null. unbind later sets the same
 * nine fields back to null.
 */
package com.obbetec.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Typed on the activity so bind can assign the package-visible fields and call onViewClicked
 * without casts.
 */
public class VideoListActivity$$ViewBinder<T extends VideoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent; the description
    // string is only used in that failure message.
    view = finder.findRequiredView(source, 2131296631, "field 'ivTitleBarRight' and method 'onViewClicked'");
    target.ivTitleBarRight = finder.castView(view, 2131296631, "field 'ivTitleBarRight'");
    // The debouncing listener passes taps on to doClick, which forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297207, "field 'tvFiltrateDistrict'");
    target.tvFiltrateDistrict = finder.castView(view, 2131297207, "field 'tvFiltrateDistrict'");
    view = finder.findRequiredView(source, 2131297211, "field 'tvFiltrateStation'");
    target.tvFiltrateStation = finder.castView(view, 2131297211, "field 'tvFiltrateStation'");
    view = finder.findRequiredView(source, 2131297208, "field 'tvFiltratePark'");
    target.tvFiltratePark = finder.castView(view, 2131297208, "field 'tvFiltratePark'");
    view = finder.findRequiredView(source, 2131296691, "field 'llFiltrate'");
    target.llFiltrate = finder.castView(view, 2131296691, "field 'llFiltrate'");
    // lvVideo is cast to the pull-to-refresh list type declared on the activity field.
    view = finder.findRequiredView(source, 2131296805, "field 'lvVideo'");
    target.lvVideo = finder.castView(view, 2131296805, "field 'lvVideo'");
    view = finder.findRequiredView(source, 2131296692, "field 'llFiltrateDistrict' and method 'onViewClicked'");
    target.llFiltrateDistrict = finder.castView(view, 2131296692, "field 'llFiltrateDistrict'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296695, "field 'llFiltrateStation' and method 'onViewClicked'");
    target.llFiltrateStation = finder.castView(view, 2131296695, "field 'llFiltrateStation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296693, "field 'llFiltratePark' and method 'onViewClicked'");
    target.llFiltratePark = finder.castView(view, 2131296693, "field 'llFiltratePark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets only a click listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131296630, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.ivTitleBarRight = null;
    target.tvFiltrateDistrict = null;
    target.tvFiltrateStation = null;
    target.tvFiltratePark = null;
    target.llFiltrate = null;
    target.lvVideo = null;
    target.llFiltrateDistrict = null;
    target.llFiltrateStation = null;
    target.llFiltratePark = null;
  }
}
