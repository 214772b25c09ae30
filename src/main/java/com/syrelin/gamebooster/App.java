/*
 * Builds the Room database once in onCreate and publishes the Application through a static field,
 * so code without a Context reaches the database through getInstance().getDatabase().
 */
package com.syrelin.gamebooster;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.syrelin.gamebooster.database.AppDatabase;

/**
 * Holds the one database; the screens query it on the main thread.
 */
public class App extends Application {

  /**
   * Null until onCreate runs.
   */
  private static App instance;

  private AppDatabase database;

  public static App getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    database = Room.databaseBuilder(this, AppDatabase.class, "database")
        .allowMainThreadQueries()
        .build();
  }

  public AppDatabase getDatabase() {
    return database;
  }
}
