/*
 * Robolectric tests for the home screen and its two fragments. They check the pager titles and
 * fragment types, and the Add button's position extra. They check that the games grid shows active
 * rows and reloads on resume. Tapping a game must log under tag "tr" every package it went
 * through, launch the game and end at 100%. Killing must go on after the activity is destroyed,
 * and a game without a launcher activity must toast an error. Turning a white-list switch off must
 * clear only the white flag and drop the row.
 */
package com.syrelin.gamebooster;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.syrelin.gamebooster.database.LauncheDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private final LauncheDao dao = App.getInstance().getDatabase().getLauncheDao();

  @Test
  public void pagesAndAddOpenTheChooserForThePageShown() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    ViewPager pager = activity.findViewById(R.id.pager);
    // Titles resolve from string resources in the default locale.
    assertEquals("Games", pager.getAdapter().getPageTitle(0));
    assertEquals("White list", pager.getAdapter().getPageTitle(1));
    assertTrue(fragment(activity, 0) instanceof ActiveFragment);
    assertTrue(fragment(activity, 1) instanceof WhiteListFragment);

    activity.findViewById(R.id.add).performClick();
    // getNextStartedActivity consumes the intent, so the second click's intent is read fresh
    // rather than the first one again.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(AddAppActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(0, intent.getIntExtra("position", -1));
    pager.setCurrentItem(1);
    activity.findViewById(R.id.add).performClick();
    assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("position", -1));
  }

  @Test
  public void gamesGridShowsActiveRowsAndReloadsOnResume() throws Exception {
    // A stored row with active false must not appear in the games grid, so the empty label shows.
    Device.store("com.example.tool", "Tool", false, false);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    Fragment games = fragment(controller.get(), 0);
    assertTrue(games.getView().findViewById(R.id.item_empty).isShown());

    Device.install("com.example.game", "Game", 0, false);
    Device.store("com.example.game", "Game", true, false);
    // A row added after creation shows only because the fragment queries again when it resumes.
    controller.pause().resume();
    RecyclerView grid = games.getView().findViewById(R.id.recycler_view);
    Device.waitFor(() -> grid.getChildCount() == 1);
    assertEquals("Game", ((TextView) grid.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
    Drawable icon = controller.get().getPackageManager().getApplicationIcon("com.example.game");
    // The grid must show the very drawable the package manager returns, the same instance and not
    // just an equal one.
    assertSame(icon, ((ImageView) grid.getChildAt(0).findViewById(R.id.item_image)).getDrawable());
    assertFalse(games.getView().findViewById(R.id.item_empty).isShown());
  }

  @Test
  public void tappingAGameKillsTheOthersAndLaunchesIt() throws InterruptedException {
    // Installed after this app, in this order: the last kill tells whether white or game was hit.
    Device.install("com.example.other", "Other", 0, false);
    Device.install("com.example.white", "White", 0, false);
    // Only the game gets a launcher activity, so it is the one package the app can start.
    Device.install("com.example.game", "Game", 0, true);
    Device.store("com.example.white", "White", false, true);
    Device.store("com.example.game", "Game", true, false);
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    tapFirstGame(activity);
    // The kills and the launch run asynchronously, so a started activity means the run reached its
    // end.
    Device.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

    assertEquals("com.example.game", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
    // ShadowActivityManager keeps only the package of the latest killBackgroundProcesses call.
    assertEquals("com.example.other", shadowOf(manager).getBackgroundPackage());
    List<String> logs = new ArrayList<>();
    // The "tr" log names each package the run went through, prefixed "white" for white-listed ones
    // and "app" otherwise, the game included.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("tr")) {
      logs.add(item.msg);
    }
    assertTrue(logs.contains("app com.example.other"));
    assertTrue(logs.contains("white com.example.white"));
    assertTrue(logs.contains("app com.example.game"));
    Fragment games = fragment(activity, 0);
    // When the run finishes, the percent text reads 100% and the progress view is hidden.
    assertEquals("100%", ((TextView) games.getView().findViewById(R.id.item_percent)).getText().toString());
    assertFalse(games.getView().findViewById(R.id.item_progress).isShown());
  }

  @Test
  public void leavingTheScreenDuringARunKeepsKilling() throws InterruptedException {
    Device.install("com.example.other", "Other", 0, false);
    Device.install("com.example.game", "Game", 0, true);
    Device.store("com.example.game", "Game", true, false);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    tapFirstGame(controller.get());
    // Destroying the activity right after the tap must not stop the run, so the game's log line
    // still appears.
    controller.pause().stop().destroy();

    Device.waitFor(() -> ShadowLog.getLogsForTag("tr").stream().anyMatch(item -> item.msg.equals("app com.example.game")));
  }

  @Test
  public void gameWithoutLauncherToastsAnError() throws InterruptedException {
    Device.install("com.example.game", "Game", 0, false);
    Device.store("com.example.game", "Game", true, false);
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    tapFirstGame(activity);
    // Without a launcher activity no launch intent resolves, so the run ends in a toast instead of
    // a started activity.
    Device.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

    assertEquals("App launch error", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void whiteListSwitchOffClearsWhiteAndDropsTheRow() throws InterruptedException {
    // Stored both active and white, so the white list shows the row checked.
    Device.store("com.example.game", "Game", true, true);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    Fragment white = fragment(controller.get(), 1);
    RecyclerView list = white.getView().findViewById(R.id.recycler_view);
    Device.waitFor(() -> list.getChildCount() == 1);
    Switch toggle = list.getChildAt(0).findViewById(R.id.item_switch);
    assertTrue(toggle.isChecked());

    // Switching off writes white false but keeps active true, and the row leaves the adapter at
    // once, without a reload.
    toggle.performClick();

    assertFalse(dao.getItem("com.example.game").isWhite());
    assertTrue(dao.getItem("com.example.game").isActive());
    assertEquals(0, list.getAdapter().getItemCount());
    // After a reload the empty label shows, so the row is gone from the query as well.
    controller.pause().resume();
    assertTrue(white.getView().findViewById(R.id.item_empty).isShown());
  }

  private static Fragment fragment(MainActivity activity, int page) {
    ViewPager pager = activity.findViewById(R.id.pager);
    // instantiateItem returns the fragment the adapter already holds for that page, or creates it
    // if none exists yet.
    return (Fragment) pager.getAdapter().instantiateItem(pager, page);
  }

  private static void tapFirstGame(MainActivity activity) throws InterruptedException {
    RecyclerView grid = fragment(activity, 0).getView().findViewById(R.id.recycler_view);
    // Rows are bound asynchronously, so the test waits for the grid's first child before clicking.
    Device.waitFor(() -> grid.getChildCount() > 0);
    grid.getChildAt(0).performClick();
  }
}
