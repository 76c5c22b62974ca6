/*
 * Fills the three TextView fields of FacilityTotalAdapter's ViewHolder (levels name, count and
 * name) from a row view through ButterKnife's Finder. One fixed numeric id per field is used for
 * both the lookup and the typed cast. bind fails with the field named in the message when a
 * required view is absent. unbind nulls the same three fields, so the holder no longer refers to
 * the row's views.
 */
package com.obbetec.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class FacilityTotalAdapter$ViewHolder$$ViewBinder<T extends FacilityTotalAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131297294, "field 'tvItemFacilityTotalLevelsName'");
    target.tvItemFacilityTotalLevelsName =
        (TextView) finder.castView(view, 2131297294, "field 'tvItemFacilityTotalLevelsName'");
    view = (View) finder.findRequiredView(source, 2131297293, "field 'tvItemFacilityTotalCount'");
    target.tvItemFacilityTotalCount =
        (TextView) finder.castView(view, 2131297293, "field 'tvItemFacilityTotalCount'");
    view = (View) finder.findRequiredView(source, 2131297295, "field 'tvItemFacilityTotalName'");
    target.tvItemFacilityTotalName =
        (TextView) finder.castView(view, 2131297295, "field 'tvItemFacilityTotalName'");
  }

  @Override public void unbind(T target) {
    target.tvItemFacilityTotalLevelsName = null;
    target.tvItemFacilityTotalCount = null;
    target.tvItemFacilityTotalName = null;
  }
}
