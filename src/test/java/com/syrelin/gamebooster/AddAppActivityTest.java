/*
 * Robolectric tests for AddAppActivity. Each test installs fake packages through Device, opens the
 * chooser with a "position" extra and waits for its progress view to hide, then clicks row
 * switches and reads the rows back through the DAO. Position 0 edits the active flag and position
 * 1 the white flag. The tests check that a switch inserts a missing row and updates an existing
 * one without touching the other flag, and that system-flagged packages stay out of the list.
 */
package com.syrelin.gamebooster;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.syrelin.gamebooster.database.LauncheDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddAppActivityTest {

  private final LauncheDao dao = App.getInstance().getDatabase().getLauncheDao();

  @Test
  public void noUserAppShowsTheEmptyLabel() throws InterruptedException {
    Device.install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM, false);
    AddAppActivity activity = open(0);

    // An empty adapter with the empty label shown means a system-flagged package alone gives
    // nothing to choose.
    assertEquals(0, list(activity).getAdapter().getItemCount());
    assertTrue(activity.findViewById(R.id.item_empty).isShown());
  }

  @Test
  public void gamesSwitchInsertsThenUpdatesTheActiveFlag() throws InterruptedException {
    Device.install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM, false);
    Device.install("com.example.game", "Game", 0, false);
    AddAppActivity activity = open(0);

    // Only the user app shows: neither the system app nor this one.
    assertEquals(1, list(activity).getAdapter().getItemCount());
    assertFalse(activity.findViewById(R.id.item_empty).isShown());
    View row = row(activity, 0);
    assertEquals("Game", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
    assertNotNull(((ImageView) row.findViewById(R.id.item_image)).getDrawable());
    Switch toggle = row.findViewById(R.id.item_switch);
    assertFalse(toggle.isChecked());

    // The first click inserts a row with the package's label and active set. The second click
    // flips active off on the stored row, and the third leaves it on for the reopen check.
    toggle.performClick();
    Launche stored = dao.getItem("com.example.game");
    assertEquals("Game", stored.getName());
    assertTrue(stored.isActive());
    assertFalse(stored.isWhite());
    toggle.performClick();
    assertFalse(dao.getItem("com.example.game").isActive());
    toggle.performClick();

    // A freshly opened chooser reads the stored flag back, so its switch starts checked.
    Switch reopened = row(open(0), 0).findViewById(R.id.item_switch);
    assertTrue(reopened.isChecked());

    // The action bar's home item finishes the chooser.
    shadowOf(activity).clickMenuItem(android.R.id.home);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void whiteListSwitchEditsOnlyTheWhiteFlag() throws InterruptedException {
    Device.install("com.example.game", "Game", 0, false);
    Device.install("com.example.tool", "Tool", 0, false);
    // Game starts stored as active but not white, and Tool has no row.
    Device.store("com.example.game", "Game", true, false);
    AddAppActivity activity = open(1);

    Switch toggle = row(activity, 0).findViewById(R.id.item_switch);
    assertFalse(toggle.isChecked());
    toggle.performClick();
    assertTrue(dao.getItem("com.example.game").isWhite());
    assertTrue(dao.getItem("com.example.game").isActive());

    // Tool had no row, so this click inserts one with white set and active left false.
    row(activity, 1).findViewById(R.id.item_switch).performClick();
    assertTrue(dao.getItem("com.example.tool").isWhite());
    assertFalse(dao.getItem("com.example.tool").isActive());
  }

  private static AddAppActivity open(int position) throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAppActivity.class).putExtra("position", position);
    AddAppActivity activity = Robolectric.buildActivity(AddAppActivity.class, intent).setup().get();
    // The list loads asynchronously, and waiting for the progress view to hide means the adapter
    // has its items.
    Device.waitFor(() -> !activity.findViewById(R.id.item_progress).isShown());
    return activity;
  }

  private static RecyclerView list(AddAppActivity activity) {
    return activity.findViewById(R.id.recycler_view);
  }

  private static View row(AddAppActivity activity, int index) throws InterruptedException {
    RecyclerView list = list(activity);
    // RecyclerView lays out children only after the looper runs, so the test waits until the index
    // exists before taking the child.
    Device.waitFor(() -> list.getChildCount() > index);
    return list.getChildAt(index);
  }
}
