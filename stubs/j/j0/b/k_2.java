// Stand-in for Retrofit's scalars converter factory: String bodies are passed through as they are.
package j.j0.b;

import j.d0;

import java.lang.reflect.Type;

public class k_2 implements d0.ConverterFactory {
    @Override
    public boolean handles(Type type) {
        return type == String.class;
    }

    @Override
    public Object convert(Type type, String body) {
        return body;
    }
}
