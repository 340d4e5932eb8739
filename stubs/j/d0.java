// Stand-in for Retrofit: d0.b is the builder, d0.b(Class) a proxy that runs each @GET method over OkHttp.
package j;

import j.k0.d_2;
import j.k0.p;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class d0 {
    // Turns a response body into an object of the given type; handles says which types it takes.
    public interface ConverterFactory {
        boolean handles(Type type);

        Object convert(Type type, String body) throws IOException;
    }

    // Turns a call into the object a service method returns; handles says which return types it takes.
    public interface CallAdapterFactory {
        boolean handles(Type returnType);

        Object adapt(Callable<Object> call);
    }

    public final HttpUrl baseUrl;
    public final h.a0 client;
    public final List<ConverterFactory> converters;
    public final List<CallAdapterFactory> adapters;

    public d0(HttpUrl baseUrl, h.a0 client, List<ConverterFactory> converters, List<CallAdapterFactory> adapters) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.converters = converters;
        this.adapters = adapters;
    }

    // create
    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return invoke(method, args);
                });
    }

    private Object invoke(Method method, Object[] args) {
        // Only @GET methods with @Query parameters are read here, whereas real Retrofit also takes
        // other HTTP methods, path parameters, headers and bodies.
        d_2 get = method.getAnnotation(d_2.class);
        if (get == null) {
            throw new IllegalArgumentException("No @GET path on " + method);
        }
        HttpUrl.Builder url = baseUrl.resolve(get.value()).newBuilder();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof p && args[i] != null) {
                    url.addQueryParameter(((p) annotation).value(), String.valueOf(args[i]));
                }
            }
        }
        Request request = new Request.Builder().url(url.build()).build();
        Type returnType = method.getGenericReturnType();
        Type bodyType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        ConverterFactory converter = null;
        for (ConverterFactory factory : converters) {
            if (factory.handles(bodyType)) {
                converter = factory;
                break;
            }
        }
        if (converter == null) {
            throw new IllegalArgumentException("No converter for " + bodyType);
        }
        ConverterFactory bodyConverter = converter;
        Callable<Object> call = () -> {
            try (Response response = client.client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    // A failed status gives an IOException here, where Retrofit's RxJava adapter
                    // would signal an HttpException carrying the response.
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                return bodyConverter.convert(bodyType, response.body().string());
            }
        };
        for (CallAdapterFactory factory : adapters) {
            if (factory.handles(returnType)) {
                return factory.adapt(call);
            }
        }
        throw new IllegalArgumentException("No call adapter for " + returnType);
    }

    public static class b {
        public final List<ConverterFactory> d = new ArrayList<>();
        public final List<CallAdapterFactory> e = new ArrayList<>();
        private HttpUrl baseUrl;
        private h.a0 client;

        // baseUrl
        public b a(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        // client
        public b c(h.a0 client) {
            this.client = client;
            return this;
        }

        // build
        public d0 b() {
            // Neither the base URL nor the client is checked here. Real Retrofit's build throws
            // when no base URL is set and makes its own OkHttpClient when none is given, so a
            // missing client here fails only when a call runs.
            return new d0(baseUrl, client, new ArrayList<>(d), new ArrayList<>(e));
        }
    }
}
