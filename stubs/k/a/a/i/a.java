// Stand-in for the maker SDK's OkHttp Dns: asks its API client to look the host up.
package k.a.a.i;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public class a implements Dns {
    public final b client;

    public a(b client) {
        this.client = client;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return client.a(hostname);
    }
}
