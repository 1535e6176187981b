package e.g.a;

/** Stand-in for the downloader's request priority. */
public enum q {
    HIGH
}
