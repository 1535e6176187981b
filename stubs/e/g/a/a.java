package e.g.a;

/** Stand-in for the downloader's callback; every method runs on the main thread. */
public abstract class a {
    /** Before each retry. */
    public abstract void a(int downloadId);

    /** The response has started. */
    public abstract void a(int downloadId, long totalBytes);

    public abstract void a(int downloadId, long downloadedBytes, long totalBytes);

    /** The last attempt failed: code is the HTTP status, or 0 when there was no response. */
    public abstract void a(int downloadId, int errorCode, String errorMessage);

    /** The file is complete at filePath. */
    public abstract void a(int downloadId, String filePath);
}
