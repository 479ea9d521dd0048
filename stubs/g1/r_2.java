package g1;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the minified Room runtime's database base class. */
public abstract class r_2 {
    /** Told each time the database opens. */
    public interface a_3 {
        void a(k1.a_2 db);
    }

    /** The open database, set when it opens. */
    public volatile k1.a_2 a;
    /** The open listeners; null when there are none. */
    public List<a_3> g;
    private j1.b_2 helper;
    private i_2 tracker;

    public abstract j1.b_2 e(f_2 config);

    public abstract i_2 d();

    public abstract List<h1.b_2> f();

    public abstract Set<Class<? extends h1.a_2>> g();

    public abstract Map<Class<?>, List<Class<?>>> h();

    /** Sets the database up from its configuration; it opens on the first k(). */
    public void i(f_2 config) {
        helper = e(config);
        tracker = d();
    }

    public void j(k1.a_2 db) {
        tracker.a(db);
    }

    /** The open database, opened first when it is not yet. */
    public k1.a_2 k() {
        helper.getWritableDatabase();
        return a;
    }
}
