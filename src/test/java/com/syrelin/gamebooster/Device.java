/*
 * Shapes the Robolectric package manager and the database the way the screens under test read
 * them. install registers a package with a label, flags and a blue icon, optionally with a
 * launcher activity so that a launch intent resolves. store inserts a Launche row straight through
 * the DAO, and waitFor polls a condition while idling the main looper.
 */
package com.syrelin.gamebooster;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: installs apps on the Robolectric device, stores rows and waits for background work. */
class Device {

  static void install(String packageName, String label, int flags, boolean launcher) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.nonLocalizedLabel = label;
    info.applicationInfo.flags = flags;
    ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    pm.installPackage(info);
    pm.setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
    // Without this activity, getLaunchIntentForPackage finds no MAIN/LAUNCHER entry for the
    // package, which the launch-error test relies on.
    if (launcher) {
      ComponentName main = new ComponentName(packageName, packageName + ".Main");
      pm.addActivityIfNotPresent(main);
      IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
      filter.addCategory(Intent.CATEGORY_LAUNCHER);
      pm.addIntentFilterForActivity(main, filter);
    }
  }

  static void store(String app, String name, boolean active, boolean white) {
    Launche launche = new Launche();
    launche.setApp(app);
    launche.setName(name);
    launche.setActive(active);
    launche.setWhite(white);
    App.getInstance().getDatabase().getLauncheDao().insert(launche);
  }

  /** Idles the main looper until done holds, for at most five seconds. */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    // 250 rounds of 20 ms give the five seconds. Sleeping lets background threads post their
    // results, and idling runs those results on the main looper.
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(getMainLooper()).idle();
    }
    // Fails the test if the condition still does not hold after the last round.
    assertTrue(done.getAsBoolean());
  }
}
