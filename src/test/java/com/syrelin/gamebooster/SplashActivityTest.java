/*
 * Robolectric tests for SplashActivity. The package's launcher intent must resolve to it, and it
 * shows the checkbox, Skip and privacy-link texts. Skip with the box ticked stores true under the
 * "splash" default preference, so the next start finishes at once and forwards to MainActivity.
 * Skip unticked leaves the splash to show again, and the privacy link opens PoliticActivity with
 * the policy text.
 */
package com.syrelin.gamebooster;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

  @Test
  public void launcherShowsSplash() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.syrelin.gamebooster");
    // The manifest's MAIN/LAUNCHER activity must be the splash.
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

    assertEquals("Don't show again", ((CheckBox) activity.findViewById(R.id.item_accept)).getText().toString());
    assertEquals("Skip", ((TextView) activity.findViewById(R.id.skip)).getText().toString());
    assertEquals("Privacy policy", ((TextView) activity.findViewById(R.id.item_privacy)).getText().toString());
    assertTrue(activity.findViewById(R.id.item_privacy).isShown());
  }

  @Test
  public void skipTickedOpensMainAndLaterStartsSkipTheSplash() {
    SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
    // Ticking the box before Skip is what makes the choice persist.
    activity.findViewById(R.id.item_accept).performClick();
    click(activity, R.id.skip);

    // Skip wrote the tick under this key, and false comes back if nothing was written.
    assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("splash", false));
    assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activity.isFinishing());

    SplashActivity again = Robolectric.setupActivity(SplashActivity.class);
    // setupActivity drives create, start and resume, so the saved preference was checked during
    // one of those steps.
    assertTrue(again.isFinishing());
    assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void skipUntickedOpensMainAndTheSplashShowsAgain() {
    SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
    click(activity, R.id.skip);

    assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    SplashActivity again = Robolectric.setupActivity(SplashActivity.class);
    // Without the tick nothing is saved, so the new splash stays open with Skip visible.
    assertFalse(again.isFinishing());
    assertTrue(again.findViewById(R.id.skip).isShown());
  }

  @Test
  public void privacyLinkShowsThePolicy() {
    SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
    click(activity, R.id.item_privacy);

    Intent intent = shadowOf(activity).getNextStartedActivity();
    // Robolectric only records started intents, so the recorded intent is fed to a new
    // PoliticActivity by hand.
    PoliticActivity politic = Robolectric.buildActivity(PoliticActivity.class, intent).setup().get();
    // The content view's first child is a scroll container whose first child holds the policy
    // text.
    ViewGroup scroll = (ViewGroup) ((ViewGroup) politic.findViewById(android.R.id.content)).getChildAt(0);
    TextView text = (TextView) scroll.getChildAt(0);
    assertTrue(text.getText().toString().startsWith("Game Booster keeps the apps you choose"));
  }

  /** Butterknife's debouncing listener takes one click until the main looper runs again. */
  private static void click(SplashActivity activity, int id) {
    activity.findViewById(id).performClick();
    shadowOf(getMainLooper()).idle();
  }
}
