/*
 * Binds the search EditText and the RecyclerView into SearchActivity, failing if either view is
 * missing, and routes clicks on rlSearch1 to onViewClicked.
 */
package com.obbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obbetec.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtSearch, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edtSearch, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.rvSearch, "field 'rvSearch'");
    target.rvSearch = finder.castView(view, R.id.rvSearch, "field 'rvSearch'");
    // rlSearch1 gets a debouncing listener rather than a field, so unbind clears only the two
    // fields and leaves this listener on the view.
    view = finder.findRequiredView(source, R.id.rlSearch1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edtSearch = null;
    target.rvSearch = null;
  }
}
