package h;

import okhttp3.OkHttpClient;

/** Stand-in for the HTTP client: holds an OkHttp 3.14.9 client built from its builder. */
public class a0 {
    public final OkHttpClient client;

    public a0(a builder) {
        this.client = builder.builder.build();
    }

    public static class a {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    }
}
