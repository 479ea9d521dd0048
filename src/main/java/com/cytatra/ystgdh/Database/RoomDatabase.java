package com.cytatra.ystgdh.Database;

import data.DownloadDao;

import g1.r_2;

/**
 * Database base class; its single accessor supplies the DAO for all download tables.
 */
public abstract class RoomDatabase extends r_2 {

    public abstract DownloadDao downloadDao();

    /**
     * Shared static slot, null until assigned.
     */
    public static RoomDatabase instance = null;
}
