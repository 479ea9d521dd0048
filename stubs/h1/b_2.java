package h1;

/** Stand-in for the minified Room runtime's migration. */
public abstract class b_2 {
}
