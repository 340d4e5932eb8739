// Stand-in for Gson (final, so wrapped): e is newJsonWriter, f is toJson(src, type, writer).
package c.d.b;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public class j_2 {
    public final Gson gson = new Gson();

    public JsonWriter e(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void f(Object src, Type type, JsonWriter writer) {
        gson.toJson(src, type, writer);
    }
}
