package e.b.a.a;

/** Stand-in for the compiler's string-building helper. */
public class a {
    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
