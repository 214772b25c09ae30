package com.syrelin.gamebooster;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as the launcher would and prints the screen that shows; not a
 * test (run it with mvn test -Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  @Test
  public void start() throws Exception {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.syrelin.gamebooster");
    // The launcher's intent opens the splash. Below it, activities that finish at once are
    // followed along.
    Activity activity = launch(intent);
    // An activity that finishes at once hands on to the one it started.
    while (activity.isFinishing()) {
      activity = launch(shadowOf(activity).getNextStartedActivity());
    }
    System.out.println("Showing: " + activity.getClass().getName());
    print(activity.getWindow().getDecorView());
  }

  @SuppressWarnings("unchecked")
  private static Activity launch(Intent intent) throws ClassNotFoundException {
    // The class is resolved from the intent's component name. The cast is unchecked because
    // forName returns Class<?>.
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static void print(View view) {
    // Only TextViews that are shown get printed, and Buttons and CheckBoxes count as TextViews.
    // Hidden ones are skipped.
    if (view instanceof TextView && view.isShown()) {
      System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
    }
    // The walk is depth-first in child order, so the lines follow the layout order.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
