package i1;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Stand-in for the minified Room runtime's table layout: a table's name and its columns. */
public final class d_2 {
    public final String a;
    public final Map<String, a_2> b;

    public d_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
        a = name;
        b = columns;
    }

    /** The live layout of the table; no columns when there is no such table. */
    public static d_2 a(k1.a_2 db, String table) {
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor cursor = db.a.rawQuery("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)",
                new String[] {table})) {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(0), new a_2(cursor.getInt(3), cursor.getString(0), cursor.getString(1), null,
                        cursor.getInt(2) != 0, 2));
            }
        }
        return new d_2(table, columns, null, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && a.equals(((d_2) o).a) && b.equals(((d_2) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + a + "', columns=" + b + "}";
    }

    /** A column: its primary key position, name, type and NOT NULL. */
    public static final class a_2 {
        final int a;
        final String b;
        final String c;
        final boolean d;

        public a_2(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull,
                int createdFrom) {
            a = primaryKeyPosition;
            b = name;
            c = type;
            d = notNull;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a_2 && a == ((a_2) o).a && b.equals(((a_2) o).b) && c.equals(((a_2) o).c)
                    && d == ((a_2) o).d;
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b, c, d);
        }

        @Override
        public String toString() {
            return "Column{name='" + b + "', type='" + c + "', notNull=" + d + ", primaryKeyPosition=" + a + "}";
        }
    }
}

