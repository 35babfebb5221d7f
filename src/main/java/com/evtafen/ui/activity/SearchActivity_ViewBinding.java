/*
 * Binds SearchActivity's text field, list and empty view into its fields. It sends debounced
 * clicks on the back layout and the search icon to click(View), which tells them apart by id. Both
 * clickable views are kept here only so unbind() can remove their listeners. unbind() sets the
 * activity's fields to null and throws if called again.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtafen.R;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View backLayout;

  private View searchIcon;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.mSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'mSearchContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_search, "field 'mRecyclerView'", XRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'mLlEmpty'", LinearLayout.class);
    View view;
    // These two views are looked up only for their click handler; the activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_search_back, "method 'click'");
    backLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'click'");
    searchIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // The check comes before any change, so a second call leaves everything as it is and only
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchContent = null;
    target.mRecyclerView = null;
    target.mLlEmpty = null;

    backLayout.setOnClickListener(null);
    backLayout = null;
    searchIcon.setOnClickListener(null);
    searchIcon = null;
  }
}
