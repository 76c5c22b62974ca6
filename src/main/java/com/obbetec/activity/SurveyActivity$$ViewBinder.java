/*
 * Connects a SurveyActivity to its views: bind looks up five views in the given source by numeric
 * id and stores them in the target's view fields, and unbind sets those same five fields back to
 * null.
 */
package com.obbetec.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;

public class SurveyActivity$$ViewBinder<T extends SurveyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is a required one, so a view missing from the layout makes binding fail at
    // once instead of leaving a field null. The quoted field name is used only for the error
    // message.
    view = finder.findRequiredView(source, 2131297542, "field 'vpSurveyBanner'");
    target.vpSurveyBanner = finder.castView(view, 2131297542, "field 'vpSurveyBanner'");
    view = finder.findRequiredView(source, 2131296509, "field 'indicatorSurveyBanner'");
    target.indicatorSurveyBanner = finder.castView(view, 2131296509, "field 'indicatorSurveyBanner'");
    view = finder.findRequiredView(source, 2131296619, "field 'iv_back'");
    target.iv_back = finder.castView(view, 2131296619, "field 'iv_back'");
    view = finder.findRequiredView(source, 2131297457, "field 'tvSurveyRoomsCount'");
    target.tvSurveyRoomsCount = finder.castView(view, 2131297457, "field 'tvSurveyRoomsCount'");
    view = finder.findRequiredView(source, 2131297458, "field 'tvSurveyStationsCount'");
    target.tvSurveyStationsCount = finder.castView(view, 2131297458, "field 'tvSurveyStationsCount'");
  }

  /**
   * Clearing the fields stops the activity from holding on to the views after it no longer needs
   * them.
   */
  @Override public void unbind(T target) {
    target.vpSurveyBanner = null;
    target.indicatorSurveyBanner = null;
    target.iv_back = null;
    target.tvSurveyRoomsCount = null;
    target.tvSurveyStationsCount = null;
  }
}
