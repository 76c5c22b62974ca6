/*
 * Binds the title, status icon, content and company views of a ProblemListAdapter.ViewHolder from
 * one row, and nulls them again in unbind.
 */
package com.obbetec.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obbetec.R;

public class ProblemListAdapter$ViewHolder$$ViewBinder<T extends ProblemListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so an id missing from the layout makes bind throw with the quoted
    // field name. castView casts to TextView or ImageView to match the field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the row views held by the holder.
    target.tvTitle = null;
    target.ivStatus = null;
    target.tvContent = null;
    target.tvCompany = null;
  }
}
