package e.g.a;

/** Stand-in for the downloader's logger. */
public interface o {
    void a(String message);
}
