/*
 * Connects SplashActivity's checkbox and its skip and privacy buttons, found in the window's decor
 * view, and routes clicks on the buttons to skip() and privacy(). DebouncingOnClickListener drops
 * repeat clicks that arrive in quick succession. Missing ids make the constructor throw, and a
 * second unbind throws IllegalStateException.
 */
package com.syrelin.gamebooster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * The button views are kept so that unbind can remove the listeners it added.
   */
  private View skipView;

  private View privacyView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_accept, "field 'checkBox'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.skip, "method 'skip'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.skip();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy, "method 'privacy'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.privacy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    // Removing the listeners stops a late click from calling skip or privacy on an activity whose
    // bindings have been cleared.
    skipView.setOnClickListener(null);
    skipView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
