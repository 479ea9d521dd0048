package g1;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

/**
 * Stand-in for the minified Room runtime's open callback: creates the tables, recreates them on a
 * version change, and checks the schema on open when the stored identity hash is not known.
 */
public class s_2 {
    /** What the generated database does at each step; a is the schema version. */
    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            a = version;
        }

        public abstract void a(k1.a_2 db);

        public abstract void b(k1.a_2 db);

        public abstract void c();

        public abstract void d(k1.a_2 db);

        public abstract void e();

        public abstract void f(k1.a_2 db);

        public abstract b_2 g(k1.a_2 db);
    }

    /** The result of a schema check. */
    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean valid, String message) {
            a = valid;
            b = message;
        }
    }

    public final a_2 a;
    private final String identityHash;
    private final String legacyHash;

    public s_2(f_2 config, a_2 delegate, String identityHash, String legacyHash) {
        a = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void a(k1.a_2 db) {
        a.a(db);
        a.c();
    }

    public void b(k1.a_2 db) {
        a.b(db);
        a.a(db);
    }

    public void c(k1.a_2 db) {
        String hash = null;
        try (Cursor cursor = db.a.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null)) {
            if (cursor.moveToFirst()) {
                hash = cursor.getString(0);
            }
        } catch (SQLiteException noMasterTable) {
        }
        if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
            a.f(db);
            b_2 result = a.g(db);
            if (!result.a) {
                throw new IllegalStateException(result.b);
            }
            a.e();
            db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
                    new Object[] {identityHash});
        }
        a.d(db);
    }
}
