/*
 * Binds AddAppActivity's toolbar, empty text, list and progress overlay, then nulls them in
 * unbind. The one-argument constructor is the form that ButterKnife.bind(activity) uses. It
 * searches the window's decor view, so setContentView must run before binding. A missing or
 * mistyped view makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.syrelin.gamebooster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddAppActivity_ViewBinding implements Unbinder {
  private AddAppActivity target;

  @UiThread
  public AddAppActivity_ViewBinding(AddAppActivity target) {
    // The decor view is the root of the whole window, so the toolbar and list are found wherever
    // they sit in activity_main.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAppActivity_ViewBinding(AddAppActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.item_empty, "field 'textEmpty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_progress, "field 'progressBar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textEmpty = null;
    target.recyclerView = null;
    target.progressBar = null;
  }
}
