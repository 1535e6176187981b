package e.g.a;

import android.net.Uri;

/** Stand-in for a download request, made from its builder. */
public class k_2 {
    final b fields;
    int id;
    volatile boolean cancelled;

    public k_2(b fields, Object unused) {
        this.fields = fields;
    }

    public static class b {
        public Uri b;
        /** Retries after a failed attempt. */
        public int c;
        /** Milliseconds between retries. */
        public long d;
        /** Destination file path. */
        public String f;
        public q g;
        /** Milliseconds at least between progress calls. */
        public long h;
        /** Allowed network types. */
        public int i;
        public a j;
    }
}
