/*
 * Puts the image, title and switch of one list row into a WhiteAdapter.ViewHolder's fields and
 * clears them again. The constructor finds each view by id under the row's root view and casts it
 * to the field's type, throwing if a required view is absent, and unbind sets all three fields
 * back to null.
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

public class WhiteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WhiteAdapter.ViewHolder target;

  @UiThread
  public WhiteAdapter$ViewHolder_ViewBinding(WhiteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'imageIcon'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'textTitle'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.item_switch, "field 'aSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhiteAdapter.ViewHolder target = this.target;
    // Only the first unbind can run, because it clears target; a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.textTitle = null;
    target.aSwitch = null;
  }
}
