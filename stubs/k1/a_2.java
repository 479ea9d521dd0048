package k1;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the minified SQLite-helper runtime's open database: hands on to the framework's. */
public class a_2 {
    public final SQLiteDatabase a;

    public a_2(SQLiteDatabase a) {
        this.a = a;
    }

    public void A(String sql) {
        a.execSQL(sql);
    }
}
