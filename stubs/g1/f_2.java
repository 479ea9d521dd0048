package g1;

import android.content.Context;

/** Stand-in for the minified Room runtime's database configuration. */
public class f_2 {
    public final j1.b_2.a_3 a;
    public final Context b;
    public final String c;

    public f_2(j1.b_2.a_3 factory, Context context, String name) {
        a = factory;
        b = context;
        c = name;
    }
}
