/*
 * Lazily builds one shared ApiClient and the ApiService used for network calls. The static block
 * of ServiceHolder runs once, on first use of that class, and registers two converter factories, a
 * call adapter factory, a base URL and an HTTP client that wraps the new ApiClient.
 */
package app.api;

import c.d.b.j_2;

import flc.ast.api.ApiService;

import h.a0;

import j.d0;
import j.i0.a.h_2;
import j.j0.b.k_2;

import java.util.Objects;

import k.a.a.i.b;

public class ApiClient extends b {

  public static class ServiceHolder {
    public static ApiClient instance;
    public static final ApiService service;

    // 构建网络服务
    static {
      ApiClient client = new ApiClient();
      instance = client;
      d0.b builder = new d0.b();
      k_2 converterFactory = new k_2();
      builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
      j_2 gson = new j_2();
      j.j0.a.a gsonConverterFactory = new j.j0.a.a(gson);
      builder.d.add(Objects.requireNonNull(gsonConverterFactory, "factory == null"));
      h_2 callAdapterFactory = new h_2(null, false);
      builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
      // When the tag.api.url system property is set, it replaces the built-in base URL.
      builder.a(System.getProperty("tag.api.url", "https://tags.service.example/api/tag/"));
      a0.a clientBuilder = new a0.a();
      clientBuilder.l = new k.a.a.i.a(client);
      builder.c(new a0(clientBuilder));
      service = builder.b().b(ApiService.class);
    }
  }
}
