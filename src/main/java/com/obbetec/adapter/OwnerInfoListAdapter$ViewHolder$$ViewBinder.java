/*
 * Binds the seven view fields of the owner-info row holder by looking up each required child view
 * in the source and casting it to the field's type. unbind sets the same seven fields back to
 * null, so the fields are valid only between bind and unbind.
 */
package com.obbetec.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

public class OwnerInfoListAdapter$ViewHolder$$ViewBinder<T extends OwnerInfoListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView gets the quoted field description for its error message when the id is
    // absent, and castView gets the same id and description, so a failed lookup or cast names the
    // field instead of leaving it null.
    view = finder.findRequiredView(source, 2131296357, "field 'civItemOwnerInfoHead'");
    target.civItemOwnerInfoHead = finder.castView(view, 2131296357, "field 'civItemOwnerInfoHead'");
    view = finder.findRequiredView(source, 2131297315, "field 'tvItemOwnerInfoName'");
    target.tvItemOwnerInfoName = finder.castView(view, 2131297315, "field 'tvItemOwnerInfoName'");
    view = finder.findRequiredView(source, 2131297314, "field 'tvItemOwnerInfoMobile'");
    target.tvItemOwnerInfoMobile = finder.castView(view, 2131297314, "field 'tvItemOwnerInfoMobile'");
    view = finder.findRequiredView(source, 2131297312, "field 'tvItemOwnerInfoIdcard'");
    target.tvItemOwnerInfoIdcard = finder.castView(view, 2131297312, "field 'tvItemOwnerInfoIdcard'");
    view = finder.findRequiredView(source, 2131297313, "field 'tvItemOwnerInfoIdentity'");
    target.tvItemOwnerInfoIdentity = finder.castView(view, 2131297313, "field 'tvItemOwnerInfoIdentity'");
    view = finder.findRequiredView(source, 2131296715, "field 'llItemOwnerInfoIdentity'");
    target.llItemOwnerInfoIdentity = finder.castView(view, 2131296715, "field 'llItemOwnerInfoIdentity'");
    view = finder.findRequiredView(source, 2131297311, "field 'tvItemOwnerInfoAddress'");
    target.tvItemOwnerInfoAddress = finder.castView(view, 2131297311, "field 'tvItemOwnerInfoAddress'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, so the holder keeps no references to the row's views.
    target.civItemOwnerInfoHead = null;
    target.tvItemOwnerInfoName = null;
    target.tvItemOwnerInfoMobile = null;
    target.tvItemOwnerInfoIdcard = null;
    target.tvItemOwnerInfoIdentity = null;
    target.llItemOwnerInfoIdentity = null;
    target.tvItemOwnerInfoAddress = null;
  }
}
