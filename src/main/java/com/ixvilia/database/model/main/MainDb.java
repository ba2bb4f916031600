package com.ixvilia.database.model.main;

import androidx.room.RoomDatabase;

import dao.LevelDao;
import dao.OperatorDao;

import java.util.concurrent.Executors;

public abstract class MainDb extends RoomDatabase {
    /**
     * Volatile, so a reference published by one thread is seen by others without locking.
     */
    public static volatile MainDb instance;
    private static final int NUMBER_OF_THREADS = 4;

    // The pool is created when the class loads; it is not kept.
    static {
        Executors.newFixedThreadPool(NUMBER_OF_THREADS);
    }

    public abstract OperatorDao operatorsDao();

    public abstract LevelDao levelDao();
}
