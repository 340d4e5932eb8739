// Stand-in for OkHttp's OkHttpClient: builds a real OkHttpClient; a0.a is its builder, l the Dns.
package h;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

public class a0 {
    public final OkHttpClient client;

    public a0(a builder) {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        if (builder.l != null) {
            okBuilder.dns(builder.l);
        }
        client = okBuilder.build();
    }

    public static class a {
        public Dns l;
    }
}
