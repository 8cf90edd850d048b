/*
 * Opens one Room database file named octopod-database over the user and permission entities, and
 * hands the same instance to every caller until destroyInstance drops it. Its data access goes
 * through userDao.
 */
package com.melvimex.octopod.roomdatabse;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.bean.BeanUserPermission;

@Database(entities = {BeanUserInfo.class, BeanUserPermission.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase INSTANCE;

    public abstract UserDao userDao();

    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // Built lazily under the class lock, so callers on two threads still share one
            // instance. The application context keeps the database from holding on to a screen.
            // Main-thread queries are allowed because screens here call the DAO straight from UI
            // code.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                    "octopod-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    /**
     * Forgets the shared instance without closing it: screens that still hold it keep using it.
     */
    public static synchronized void destroyInstance() {
        INSTANCE = null;
    }
}
