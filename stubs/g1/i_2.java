package g1;

import java.util.Map;
import java.util.Set;

/** Stand-in for the minified Room runtime's invalidation tracker of the database's tables. */
public class i_2 {
    k1.a_2 database;

    public i_2(r_2 owner, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
    }

    /** Takes the database when it opens. */
    public void a(k1.a_2 db) {
        database = db;
    }
}
