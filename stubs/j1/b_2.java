package j1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import g1.s_2;

/**
 * Stand-in for the minified SQLite-helper runtime's open helper: opens the named database file
 * with the framework's SQLiteOpenHelper and hands create, version change and open to the callback.
 */
public class b_2 extends SQLiteOpenHelper {
    public interface a_3 {
        b_2 a(b_3 config);
    }

    public static class b_3 {
        final Context a;
        final String b;
        final s_2 c;

        public b_3(Context context, String name, s_2 callback, boolean useNoBackupDirectory) {
            a = context;
            b = name;
            c = callback;
        }
    }

    private final s_2 callback;

    public b_2(b_3 config) {
        super(config.a, config.b, null, config.c.a.a);
        callback = config.c;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.a(new k1.a_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.b(new k1.a_2(db));
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.b(new k1.a_2(db));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.c(new k1.a_2(db));
    }
}
