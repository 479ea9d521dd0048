/*
 * Implements DownloadDao with hand-written SQL on the writable database of the shared
 * RoomDatabase, fetched again for each call. Reads map cursor columns by position, so the column
 * order of each SELECT must match the indexes used.
 */
package data;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cytatra.ystgdh.Database.RoomDatabase;

import models.ScheduleDownload;

public final class DownloadDao_Impl implements DownloadDao {
    private final RoomDatabase __db;

    public DownloadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    private SupportSQLiteDatabase database() {
        return __db.getOpenHelper().getWritableDatabase();
    }

    @Override
    public void setAllPaused(boolean paused) {
        // There is no WHERE clause, so every ActiveDownload row is set, with the boolean stored as
        // 1 or 0.
        database().execSQL("UPDATE ActiveDownload SET isPaused = ?", new Object[] {paused ? 1 : 0});
    }

    @Override
    public ScheduleDownload getScheduleDownload(long id) {
        // try-with-resources closes the cursor on every path, including the null return when no
        // row matches.
        try (Cursor cursor = database().query("SELECT id, url, path, fileName FROM ScheduleDownload WHERE id = ?",
                new Object[] {id})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ScheduleDownload download = new ScheduleDownload();
            download.id = cursor.getLong(0);
            download.url = cursor.getString(1);
            download.path = cursor.getString(2);
            download.fileName = cursor.getString(3);
            return download;
        }
    }

    @Override
    public void deleteScheduleDownload(ScheduleDownload download) {
        // Only the id is used; the other fields of the object need not match the row.
        database().execSQL("DELETE FROM ScheduleDownload WHERE id = ?", new Object[] {download.id});
    }

    @Override
    public void insertActiveDownload(int downloadId, String url, String path, String fileName, long timeStart) {
        // Size, progress and the other counters start at 0, and isPaused and isWaiting are also 0,
        // so the row reads as running and not paused.
        database().execSQL("INSERT INTO ActiveDownload (downloadId, url, path, fileName, size, downloaded, speed, eta,"
                + " progress, timeStart, timeFinished, isPaused, isWaiting, Num_of_retries)"
                + " VALUES (?, ?, ?, ?, 0, 0, 0, 0, 0, ?, 0, 0, 0, 0)",
                new Object[] {downloadId, url, path, fileName, timeStart});
    }
}
