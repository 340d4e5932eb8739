// Stand-in for the maker SDK's API client base: a is the host lookup its Dns asks, answered as the system does.
package k.a.a.i;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public class b {
    public List<InetAddress> a(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
