/*
 * Binds the three TextView fields of CompanyListAdapter's ViewHolder (name, address and mobile)
 * from a row view through ButterKnife's Finder. Each field uses one fixed numeric id both to find
 * the view and to cast it. bind fails with the field named when a view is missing, and unbind sets
 * all three fields back to null.
 */
package com.obbetec.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CompanyListAdapter$ViewHolder$$ViewBinder<T extends CompanyListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131297365, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, 2131297365, "field 'tvName'");
    view = (View) finder.findRequiredView(source, 2131297139, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, 2131297139, "field 'tvAddress'");
    view = (View) finder.findRequiredView(source, 2131297360, "field 'tvMobile'");
    target.tvMobile = (TextView) finder.castView(view, 2131297360, "field 'tvMobile'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvAddress = null;
    target.tvMobile = null;
  }
}
