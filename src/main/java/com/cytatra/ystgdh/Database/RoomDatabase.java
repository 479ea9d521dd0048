/*
 * Room database base type exposing the download DAO and a static instance slot.
 */
package com.cytatra.ystgdh.Database;

import data.DownloadDao;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    public abstract DownloadDao downloadDao();

    public static RoomDatabase instance = null;
}
