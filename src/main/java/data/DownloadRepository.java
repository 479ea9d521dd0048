package data;

import android.app.Application;

import com.cytatra.ystgdh.Database.RoomDatabase;
import com.cytatra.ystgdh.Database.RoomDatabase_Impl;

import g1.f_2;

/** Gives the DAO of the app's one database, built on first use. */
public class DownloadRepository {
    public final DownloadDao dao;

    public DownloadRepository(Application application) {
        synchronized (RoomDatabase.class) {
            if (RoomDatabase.instance == null) {
                RoomDatabase database = new RoomDatabase_Impl();
                database.i(new f_2(j1.b_2::new, application, "downloads.db"));
                RoomDatabase.instance = database;
            }
        }
        dao = RoomDatabase.instance.downloadDao();
    }
}
