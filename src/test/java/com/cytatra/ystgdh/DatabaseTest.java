/*
 * Tests how DownloadRepository opens downloads.db under Robolectric. A new file gets Room's
 * tables, and the DAO reads, deletes, inserts and pauses rows. A file left by plain SQLite either
 * fails Room's table check or is wiped, depending on its version. The static instance is cleared
 * before each test and between the two cases, so each opening builds a new database.
 */
package com.cytatra.ystgdh;

import static org.junit.Assert.*;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.cytatra.ystgdh.Database.RoomDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import data.DownloadDao;
import data.DownloadRepository;

import models.ScheduleDownload;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetInstance() {
        RoomDatabase.instance = null;
    }

    private long count(String sql) {
        return RoomDatabase.instance.getOpenHelper().getWritableDatabase().compileStatement(sql).simpleQueryForLong();
    }

    /** Leaves a database file of the given version with the given statements run on it. */
    private void existingFile(int version, String... statements) {
        // Creates the databases folder, which may not exist yet, before opening the file there.
        app.getDatabasePath("downloads.db").getParentFile().mkdirs();
        SQLiteDatabase file = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("downloads.db"), null);
        for (String statement : statements) {
            file.execSQL(statement);
        }
        // The version goes into the file's user_version, which Room compares with its own when it
        // opens the file.
        file.setVersion(version);
        file.close();
    }

    @Test
    public void newFileGetsTheTablesAndTheDaoWorksOnRows() {
        DownloadDao dao = new DownloadRepository(app).dao;
        // Room opens the file lazily, so this first DAO call is what creates the tables counted
        // next.
        assertNull(dao.getScheduleDownload(1));
        assertEquals(4, count("SELECT count(*) FROM sqlite_master WHERE name IN"
                + " ('ActiveDownload', 'CompletedDownload', 'CancelledDownload', 'ScheduleDownload')"));
        assertEquals(1, count("SELECT count(*) FROM room_master_table WHERE identity_hash = '11397afef20ceb56250ebe7db617a3d0'"));

        RoomDatabase.instance.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO ScheduleDownload (id, url, path, fileName) VALUES (3, 'u', 'p', 'f'), (4, 'v', 'q', 'g')");
        ScheduleDownload row = dao.getScheduleDownload(3);
        assertEquals("3 u p f", row.id + " " + row.url + " " + row.path + " " + row.fileName);
        dao.deleteScheduleDownload(row);
        assertNull(dao.getScheduleDownload(3));
        assertEquals("g", dao.getScheduleDownload(4).fileName);

        dao.insertActiveDownload(7, "u", "p", "f", 100);
        dao.insertActiveDownload(8, "v", "q", "g", 200);
        dao.setAllPaused(true);
        // Both rows, with timeStart 100 and 200, end up paused because setAllPaused has no filter.
        assertEquals(2, count("SELECT count(*) FROM ActiveDownload WHERE isPaused = 1 AND timeStart >= 100"));
    }

    @Test
    public void fileOfAnotherLayoutFailsToOpenAndOfAnotherVersionComesBackEmpty() {
        existingFile(1, "CREATE TABLE ActiveDownload (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, url TEXT)");
        DownloadDao dao = new DownloadRepository(app).dao;
        // At version 1 the file is not migrated, so Room checks its tables and fails on the first
        // query, not in the constructor, naming ActiveDownload with the expected and found
        // layouts.
        String failure = assertThrows(IllegalStateException.class, () -> dao.getScheduleDownload(1)).getMessage();
        assertTrue(failure, failure.matches("(?s).*ActiveDownload\\(.*Expected:.*Found:.*"));

        app.deleteDatabase("downloads.db");
        RoomDatabase.instance = null;
        // At version 2 the test expects the destructive fallback: the file is dropped and rebuilt,
        // so schedule row 1 and the ActiveDownload row are gone.
        existingFile(2, "CREATE TABLE ScheduleDownload (id INTEGER PRIMARY KEY, url TEXT, path TEXT, fileName TEXT)",
                "INSERT INTO ScheduleDownload VALUES (1, 'u', 'p', 'f')", "CREATE TABLE ActiveDownload (id INTEGER)",
                "INSERT INTO ActiveDownload VALUES (1)");
        assertNull(new DownloadRepository(app).dao.getScheduleDownload(1));
        assertEquals(0, count("SELECT count(*) FROM ActiveDownload"));
    }
}
