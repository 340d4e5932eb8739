// Stand-in for Gson's JsonIOException (final in Gson, so this extends its base JsonParseException).
package c.d.b;

import com.google.gson.JsonParseException;

public class p extends JsonParseException {
    public p(Throwable cause) {
        super(cause);
    }
}
