/*
 * Fills WhiteListFragment's list, progress-view and empty-text fields from the inflated fragment
 * layout and clears them again. The constructor finds each view by id under the root view and
 * casts it to the field's type, throwing if a required view is absent, and unbind nulls all three
 * fields.
 */
package com.syrelin.gamebooster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WhiteListFragment_ViewBinding implements Unbinder {
  private WhiteListFragment target;

  @UiThread
  public WhiteListFragment_ViewBinding(WhiteListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_progress, "field 'progressBar'", FrameLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.item_empty, "field 'textEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhiteListFragment target = this.target;
    // A second unbind finds target already cleared and throws, so it must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.textEmpty = null;
  }
}
