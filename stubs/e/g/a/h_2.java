package e.g.a;

import android.os.Handler;

import java.io.IOException;
import java.net.HttpRetryException;
import java.util.concurrent.BlockingQueue;

/** Stand-in for a download dispatcher: a thread that runs the queue's requests, retrying failures. */
public class h_2 extends Thread {
    private final BlockingQueue<k_2> queue;
    private final p downloader;
    private final o logger;
    private final Handler mainThread;
    volatile k_2 running;

    h_2(BlockingQueue<k_2> queue, p downloader, o logger, Handler mainThread) {
        this.queue = queue;
        this.downloader = downloader;
        this.logger = logger;
        this.mainThread = mainThread;
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            while (true) {
                running = queue.take();
                download(running);
                running = null;
            }
        } catch (InterruptedException e) {
            logger.a("dispatcher stopped");
        }
    }

    private void download(final k_2 request) throws InterruptedException {
        final a callback = request.fields.j;
        for (int attempt = 0; !request.cancelled; attempt++) {
            try {
                downloader.a(request, this);
                logger.a("download " + request.id + " saved to " + request.fields.f);
                post(request, new Runnable() {
                    @Override
                    public void run() {
                        callback.a(request.id, request.fields.f);
                    }
                });
                return;
            } catch (final IOException e) {
                if (attempt < request.fields.c) {
                    logger.a("download " + request.id + " failed, retrying: " + e);
                    post(request, new Runnable() {
                        @Override
                        public void run() {
                            callback.a(request.id);
                        }
                    });
                    Thread.sleep(request.fields.d);
                } else {
                    logger.a("download " + request.id + " failed: " + e);
                    final int code = e instanceof HttpRetryException ? ((HttpRetryException) e).responseCode() : 0;
                    post(request, new Runnable() {
                        @Override
                        public void run() {
                            callback.a(request.id, code, String.valueOf(e.getMessage()));
                        }
                    });
                    return;
                }
            }
        }
    }

    /** Runs the callback on the main thread unless the request is cancelled by then. */
    void post(final k_2 request, final Runnable callback) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (!request.cancelled) {
                    callback.run();
                }
            }
        });
    }
}
