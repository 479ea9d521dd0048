/*
 * Builds the shared RoomDatabase at most once and hands out its DAO.
 */
package data;

import android.app.Application;

import androidx.room.Room;

import com.cytatra.ystgdh.Database.RoomDatabase;

/** Gives the DAO of the app's one database, built on first use. */
public class DownloadRepository {
    public final DownloadDao dao;

    public DownloadRepository(Application application) {
        // Locking on the class stops two constructors that race on first use from building two
        // databases.
        synchronized (RoomDatabase.class) {
            if (RoomDatabase.instance == null) {
                RoomDatabase.instance = Room.databaseBuilder(application, RoomDatabase.class, "downloads.db")
                        .fallbackToDestructiveMigration().build();
            }
        }
        dao = RoomDatabase.instance.downloadDao();
    }
}
