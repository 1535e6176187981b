package e.c.a.e;

/** Stand-in for the downloader's argument check. */
public class e_2 {
    public static void a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
