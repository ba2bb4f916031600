package database;

import android.content.Context;

import androidx.room.Room;

import com.ixvilia.database.model.main.MainDb;

import entity.GameRecord;

/** Opens the app's one MainDb; every caller runs on the UI thread. */
public class AppDatabase
{
    public static AppDatabase instance;

    public final MainDb database;

    private AppDatabase(Context context)
    {
        // Schema changes drop the stored scores and levels, as no migration is supplied.
        this.database = Room.databaseBuilder(context.getApplicationContext(), MainDb.class, "main_db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        MainDb.instance = database;
    }

    public static AppDatabase getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new AppDatabase(context);
        }
        return instance;
    }

    /** The record of the key (GameIds.toKey), or null when none is stored yet. */
    public GameRecord findRecord(int key)
    {
        return database.operatorsDao().findByOperatorId(key);
    }
}
