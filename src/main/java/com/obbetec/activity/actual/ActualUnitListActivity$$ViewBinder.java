/*
 * Copies nine views from the inflated layout into the fields of an ActualUnitListActivity, and
 * later clears them. bind finds each view by its numeric id through the Finder and casts it to the
 * field's declared type. unbind nulls the same nine fields, so it must be kept in step with bind
 * whenever a field is added or removed.
 */
package com.obbetec.activity.actual;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ActualUnitListActivity$$ViewBinder<T extends ActualUnitListActivity> implements ButterKnife.ViewBinder<T>
{
  /**
   * Each lookup is required. If the source lacks a view, the Finder fails with the quoted field
   * name rather than leaving the field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, 2131296631, "field 'ivTitleBarRight'");
    target.ivTitleBarRight = finder.castView(view, 2131296631, "field 'ivTitleBarRight'");
    view = finder.findRequiredView(source, 2131297207, "field 'tvFiltrateDistrict'");
    target.tvFiltrateDistrict = finder.castView(view, 2131297207, "field 'tvFiltrateDistrict'");
    view = finder.findRequiredView(source, 2131296692, "field 'llFiltrateDistrict'");
    target.llFiltrateDistrict = finder.castView(view, 2131296692, "field 'llFiltrateDistrict'");
    view = finder.findRequiredView(source, 2131297211, "field 'tvFiltrateStation'");
    target.tvFiltrateStation = finder.castView(view, 2131297211, "field 'tvFiltrateStation'");
    view = finder.findRequiredView(source, 2131296695, "field 'llFiltrateStation'");
    target.llFiltrateStation = finder.castView(view, 2131296695, "field 'llFiltrateStation'");
    view = finder.findRequiredView(source, 2131297210, "field 'tvFiltrateRoom'");
    target.tvFiltrateRoom = finder.castView(view, 2131297210, "field 'tvFiltrateRoom'");
    view = finder.findRequiredView(source, 2131296694, "field 'llFiltrateRoom'");
    target.llFiltrateRoom = finder.castView(view, 2131296694, "field 'llFiltrateRoom'");
    view = finder.findRequiredView(source, 2131296691, "field 'llFiltrate'");
    target.llFiltrate = finder.castView(view, 2131296691, "field 'llFiltrate'");
    view = finder.findRequiredView(source, 2131296780, "field 'lvActual'");
    // lvActual is bound from the same id the house list binder uses for its list field.
    target.lvActual = finder.castView(view, 2131296780, "field 'lvActual'");
  }

  /**
   * After this call, the activity's view fields are null, so no callback may use them afterwards.
   */
  @Override
  public void unbind(T target)
  {
    target.ivTitleBarRight = null;
    target.tvFiltrateDistrict = null;
    target.llFiltrateDistrict = null;
    target.tvFiltrateStation = null;
    target.llFiltrateStation = null;
    target.tvFiltrateRoom = null;
    target.llFiltrateRoom = null;
    target.llFiltrate = null;
    target.lvActual = null;
  }
}
