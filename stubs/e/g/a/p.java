package e.g.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpRetryException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Stand-in for the HTTP downloader: makes one attempt at a request over the given client. */
public class p {
    private final OkHttpClient client;

    public p(OkHttpClient client) {
        this.client = client;
    }

    /**
     * GETs the request's Uri into a temporary file beside its destination, then renames it, so a
     * failed transfer leaves no half file under that name. A non-2xx status throws
     * HttpRetryException with the status code.
     */
    void a(final k_2 request, h_2 dispatcher) throws IOException {
        final k_2.b fields = request.fields;
        final a callback = fields.j;
        File temporary = new File(fields.f + ".part");
        Request get = new Request.Builder().url(fields.b.toString()).build();
        try (Response response = client.newCall(get).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpRetryException(response.message(), response.code());
            }
            final long total = response.body().contentLength();
            dispatcher.post(request, new Runnable() {
                @Override
                public void run() {
                    callback.a(request.id, total);
                }
            });
            long done = 0;
            long lastProgress = System.currentTimeMillis();
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(temporary)) {
                for (int read; (read = in.read(buffer)) != -1; ) {
                    if (request.cancelled) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    if (System.currentTimeMillis() - lastProgress >= fields.h) {
                        lastProgress = System.currentTimeMillis();
                        final long downloaded = done;
                        dispatcher.post(request, new Runnable() {
                            @Override
                            public void run() {
                                callback.a(request.id, downloaded, total);
                            }
                        });
                    }
                }
            }
            if (!temporary.renameTo(new File(fields.f))) {
                throw new IOException("cannot move " + temporary + " to " + fields.f);
            }
        } finally {
            temporary.delete();
        }
    }
}
