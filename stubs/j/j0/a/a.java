// Stand-in for Retrofit's Gson converter factory: parses any body type with the given Gson.
package j.j0.a;

import c.d.b.j_2;

import j.d0;

import java.lang.reflect.Type;

public class a implements d0.ConverterFactory {
    public final j_2 gson;

    public a(j_2 gson) {
        this.gson = gson;
    }

    @Override
    public boolean handles(Type type) {
        return true;
    }

    @Override
    public Object convert(Type type, String body) {
        return gson.gson.fromJson(body, type);
    }
}
