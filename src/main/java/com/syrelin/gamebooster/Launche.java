/*
 * Room entity for the table "app". Each row is one package, keyed by its non-null package name,
 * with a display label, a counter and two independent flags. Room reads and writes the private
 * fields through the getter and setter pairs.
 */
package com.syrelin.gamebooster;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * One stored app: its label, its package name as key, and the flags set in AddAppActivity.
 */
@Entity(tableName = "app")
public class Launche {

  private String name;

  @NonNull
  @PrimaryKey
  private String app;

  private int count;

  /**
   * A row may be white and active at once, and the tests store such rows.
   */
  private boolean white;

  private boolean active;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @NonNull
  public String getApp() {
    return app;
  }

  public void setApp(@NonNull String app) {
    this.app = app;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public boolean isWhite() {
    return white;
  }

  public void setWhite(boolean white) {
    this.white = white;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }
}
