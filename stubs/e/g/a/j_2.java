package e.g.a;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the download manager: queues requests for its dispatcher threads. */
public class j_2 {
    private static final AtomicInteger ids = new AtomicInteger();

    public l e_4;

    public j_2(a builder) {
        this.e_4 = new l(builder);
    }

    /** Enqueues the request and gives its id. */
    public int a(k_2 request) {
        request.id = ids.incrementAndGet();
        e_4.b.add(request);
        return request.id;
    }

    public static class a {
        public Context a;
        /** The HTTP downloader. */
        public p b;
        /** Number of dispatcher threads. */
        public int c;
        public o d;
    }
}
