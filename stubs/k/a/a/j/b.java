// Stand-in for the maker SDK's log helper: a writes a debug line to android.util.Log.
package k.a.a.j;

import android.util.Log;

public final class b {
    public static void a(String message) {
        Log.d("AppLog", message);
    }
}
