package h1;

/** Stand-in for the minified Room runtime's automatic migration spec. */
public interface a_2 {
}
