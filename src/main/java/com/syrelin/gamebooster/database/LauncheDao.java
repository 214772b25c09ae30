/*
 * Declares the operations on the app table that Room implements. Inserts replace any row with the
 * same app key, and deletes and updates match rows by that key. Reads return all rows, or rows
 * filtered by the active or white flag, each ordered by count from highest to lowest, and one
 * lookup returns a single row by app.
 */
package com.syrelin.gamebooster.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.syrelin.gamebooster.Launche;

import java.util.List;

@Dao
public abstract class LauncheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Launche... launches);

    @Delete
    public abstract void delete(Launche... launches);

    @Update
    public abstract void update(Launche... launches);

    @Query("SELECT * FROM app ORDER BY count DESC")
    public abstract List<Launche> getAll();

    @Query("SELECT * FROM app WHERE active =:active ORDER BY count DESC")
    public abstract List<Launche> getActive(boolean active);

    @Query("SELECT * FROM app WHERE white =:white ORDER BY count DESC")
    public abstract List<Launche> getWhite(boolean white);

    @Query("SELECT * FROM app  WHERE app =:app")
    public abstract Launche getItem(String app);
}
