package e.k.e.e2;

/** Stand-in for the ironSource SDK's logger; it shows nothing. */
public class d_2 {
    public enum a {
        API
    }

    public void b(a tag, String message, int level) {
    }
}
