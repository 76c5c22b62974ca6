/*
 * Binds the seven views of an SJYYAuditListAdapter.ViewHolder from one audit row: avatar, name,
 * mobile, refuse and pass buttons, the button bar and an arrow. unbind nulls them again. bind
 * finds each id inside source and casts it to the field's type (CircleImageView, TextView,
 * LinearLayout or ImageView). ButterKnife.bind in the holder's constructor reaches it.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class SJYYAuditListAdapter$ViewHolder$$ViewBinder<T extends SJYYAuditListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup: an id missing from the row layout makes bind throw, with the quoted field
    // name in the message.
    view = finder.findRequiredView(source, R.id.civ_head, "field 'civHead'");
    target.civHead = finder.castView(view, R.id.civ_head, "field 'civHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse'");
    target.tvRefuse = finder.castView(view, R.id.tv_refuse, "field 'tvRefuse'");
    view = finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass'");
    target.tvPass = finder.castView(view, R.id.tv_pass, "field 'tvPass'");
    // The button bar is bound as its own view because getView toggles its visibility as a whole,
    // independent of the two buttons inside it.
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
  }

  @Override
  public void unbind(T target) {
    // Dropping all seven references leaves the holder with no views.
    target.civHead = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvRefuse = null;
    target.tvPass = null;
    target.llBtn = null;
    target.ivArrow = null;
  }
}
