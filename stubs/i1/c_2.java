package i1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the minified Room runtime's database utilities. */
public final class c_2 {
    /** Drops the full-text search sync triggers before the schema is checked. */
    public static void a(k1.a_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.a.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE ?",
                new String[] {"room_fts_content_sync_%"})) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            db.A("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }
}
