/*
 * Sets a LauncheAdapter.ViewHolder's icon and title from one grid cell, as ButterKnife.bind does
 * in the holder's constructor, and clears them in unbind. Each lookup throws if item_app lacks the
 * id or has the wrong view type, and a second unbind throws IllegalStateException.
 */
package com.syrelin.gamebooster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LauncheAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LauncheAdapter.ViewHolder target;

  @UiThread
  public LauncheAdapter$ViewHolder_ViewBinding(LauncheAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'imageIcon'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncheAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.textTitle = null;
  }
}
