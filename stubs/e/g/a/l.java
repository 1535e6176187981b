package e.g.a;

import android.os.Handler;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

/** Stand-in for the download queue: pending requests, highest priority first, and their dispatchers. */
public class l {
    public PriorityBlockingQueue<k_2> b = new PriorityBlockingQueue<>(11, new Comparator<k_2>() {
        @Override
        public int compare(k_2 x, k_2 y) {
            int priority = y.fields.g.compareTo(x.fields.g);
            return priority != 0 ? priority : Integer.compare(x.id, y.id);
        }
    });
    public h_2[] c;

    l(j_2.a builder) {
        Handler mainThread = new Handler(builder.a.getMainLooper());
        this.c = new h_2[builder.c];
        for (int i = 0; i < c.length; i++) {
            c[i] = new h_2(b, builder.b, builder.d, mainThread);
            c[i].start();
        }
    }

    /** Cancels every pending and running request: none of them calls back again. */
    public void a() {
        for (k_2 request; (request = b.poll()) != null; ) {
            request.cancelled = true;
        }
        for (h_2 dispatcher : c) {
            k_2 running = dispatcher.running;
            if (running != null) {
                running.cancelled = true;
            }
        }
    }

    /** Stops the dispatchers. */
    public void b() {
        for (h_2 dispatcher : c) {
            dispatcher.interrupt();
        }
    }
}
