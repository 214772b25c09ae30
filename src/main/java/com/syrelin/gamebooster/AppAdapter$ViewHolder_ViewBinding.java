/*
 * Fills an AppAdapter.ViewHolder's icon, title and switch from one row view, as ButterKnife.bind
 * does in the holder's constructor, and nulls them in unbind. Each lookup throws if item_add lacks
 * the id or holds a different view type, so the layout must keep these three ids. A second unbind
 * throws IllegalStateException.
 */
package com.syrelin.gamebooster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppAdapter.ViewHolder target;

  @UiThread
  public AppAdapter$ViewHolder_ViewBinding(AppAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'imageIcon'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'textTitle'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.item_switch, "field 'aSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.textTitle = null;
    target.aSwitch = null;
  }
}
