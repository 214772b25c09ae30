/*
 * Declares the Room database, schema version 2, holding the single Launche table and reached
 * through one DAO.
 */
package com.syrelin.gamebooster.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.syrelin.gamebooster.Launche;

@Database(entities = Launche.class, version = 2)
public abstract class AppDatabase extends RoomDatabase {
    public abstract LauncheDao getLauncheDao();
}
