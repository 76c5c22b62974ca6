package com.obbetec.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.obbetec.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds HomeFragment's views. Every field is required, so an id missing from the layout throws
 * during binding.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = finder.castView(view, R.id.rl_message, "field 'rlMessage'");
    // Each clickable view gets a DebouncingOnClickListener, which drops clicks that follow too
    // quickly. All of them route to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are only looked up and cast to their field type; a wrong type
    // in the layout fails here.
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.iv1 = finder.castView(finder.findRequiredView(source, R.id.iv1, "field 'iv1'"), R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.tv_home_track, "field 'tvHomeTrack' and method 'onViewClicked'");
    target.tvHomeTrack = finder.castView(view, R.id.tv_home_track, "field 'tvHomeTrack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home_filtrate, "field 'tvHomeFiltrate' and method 'onViewClicked'");
    target.tvHomeFiltrate = finder.castView(view, R.id.tv_home_filtrate, "field 'tvHomeFiltrate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home_situation, "field 'tvHomeSituation' and method 'onViewClicked'");
    target.tvHomeSituation = finder.castView(view, R.id.tv_home_situation, "field 'tvHomeSituation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home_incident, "field 'tvHomeIncident' and method 'onViewClicked'");
    target.tvHomeIncident = finder.castView(view, R.id.tv_home_incident, "field 'tvHomeIncident'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_refresh, "field 'ivHomeRefresh' and method 'onViewClicked'");
    target.ivHomeRefresh = finder.castView(view, R.id.iv_home_refresh, "field 'ivHomeRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home_sign_in, "field 'llHomeSignIn' and method 'onViewClicked'");
    target.llHomeSignIn = finder.castView(view, R.id.ll_home_sign_in, "field 'llHomeSignIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    target.iv_sign_in = finder.castView(finder.findRequiredView(source, R.id.iv_sign_in, "field 'iv_sign_in'"), R.id.iv_sign_in, "field 'iv_sign_in'");
    target.tv_sign_in = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in, "field 'tv_sign_in'"), R.id.tv_sign_in, "field 'tv_sign_in'");
    target.mMapView = finder.castView(finder.findRequiredView(source, R.id.mapView, "field 'mMapView'"), R.id.mapView, "field 'mMapView'");
    target.tv_broadcast = finder.castView(finder.findRequiredView(source, R.id.tv_broadcast, "field 'tv_broadcast'"), R.id.tv_broadcast, "field 'tv_broadcast'");
    target.gifView = finder.castView(finder.findRequiredView(source, R.id.gif_view, "field 'gifView'"), R.id.gif_view, "field 'gifView'");
    target.rl_sign_in = finder.castView(finder.findRequiredView(source, R.id.rl_sign_in, "field 'rl_sign_in'"), R.id.rl_sign_in, "field 'rl_sign_in'");
  }

  /**
   * Clears every bound field once the fragment's view is gone. Until the next bind, any access to
   * these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.rlMessage = null;
    target.tvName = null;
    target.iv1 = null;
    target.tvHomeTrack = null;
    target.tvHomeFiltrate = null;
    target.tvHomeSituation = null;
    target.tvHomeIncident = null;
    target.ivHomeRefresh = null;
    target.llHomeSignIn = null;
    target.iv_sign_in = null;
    target.tv_sign_in = null;
    target.mMapView = null;
    target.tv_broadcast = null;
    target.gifView = null;
    target.rl_sign_in = null;
  }
}
