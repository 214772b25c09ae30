/*
 * Round-trips one Launche through the DAO: insert it, read it by package name, query by the active
 * and white flags, update it and read again. A package with no row reads back as null.
 */
package com.syrelin.gamebooster;

import com.syrelin.gamebooster.database.LauncheDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

  @Test
  public void rowsAreWrittenUpdatedAndRead() {
    LauncheDao dao = App.getInstance().getDatabase().getLauncheDao();
    Launche game = new Launche();
    game.setName("Game");
    game.setApp("com.example.game");
    game.setActive(true);
    dao.insert(game);

    Launche stored = dao.getItem("com.example.game");
    assertEquals("Game", stored.getName());
    assertTrue(stored.isActive());
    // A boolean field that was never set is stored as false.
    assertFalse(stored.isWhite());
    assertEquals(1, dao.getActive(true).size());
    assertEquals(0, dao.getWhite(true).size());

    stored.setActive(false);
    stored.setWhite(true);
    // update finds the row by its package-name key, so the flag queries follow the change.
    dao.update(stored);
    assertEquals(0, dao.getActive(true).size());
    assertEquals("com.example.game", dao.getWhite(true).get(0).getApp());
    assertNull(dao.getItem("com.example.unknown"));
  }
}
