/*
 * Builds the single OkHttp and Retrofit pair that every API service comes from, and rewrites each
 * request's address on the way out. Requests pass the interceptors in the order they are added:
 * swapDomain, then HeaderInterceptor, then toBackend. HeaderInterceptor therefore sees the
 * per-service host, and the backend override wins last. Only scheme, host and port change; path
 * and query stay.
 */
package com.seldevio.ldm.api.retrofit;

import com.seldevio.ldm.api.URLConstant;
import com.seldevio.ldm.api.interceptor.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on URLConstant.BASE_URL. A request with a "Domain-Name" header goes to
 * the base URL that name stands for (oauth, tpa-rs, tpa-bj) before HeaderInterceptor reads its host.
 * The system property ldm.backend (e.g. http://localhost:8089) sends every request to that server
 * instead, after the headers are set; unset, the app keeps URLConstant's addresses.
 */
public class RetrofitClient {

    public static final String DOMAIN_NAME_HEADER = "Domain-Name";
    public static final String BACKEND_PROPERTY = "ldm.backend";

    /**
     * Built eagerly when the class loads; getInstance hands out this same object.
     */
    public static final RetrofitClient instance = new RetrofitClient();

    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(swapDomain(chain.request())))
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(chain -> chain.proceed(toBackend(chain.request())))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(URLConstant.Companion.getBASE_URL())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        return instance;
    }

    public <T> T obtainService(Class<T> service) {
        return retrofit.create(service);
    }

    static Request swapDomain(Request request) {
        String domain = request.header(DOMAIN_NAME_HEADER);
        if (domain == null) return request;
        String base;
        switch (domain) {
            case URLConstant.DOMAIN_OAUTH: base = URLConstant.Companion.getHTTP_OAUTH(); break;
            case URLConstant.DOMAIN_TPA_RS: base = URLConstant.Companion.getHTTP_TPA_RS(); break;
            case URLConstant.DOMAIN_TPA_BJ: base = URLConstant.Companion.getHTTP_TPA_BJ(); break;
            default: base = null;
        }
        // The header is stripped even for an unknown name, which leaves the URL as it was, so the
        // marker never reaches a server.
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME_HEADER);
        if (base != null) builder.url(sameHostAs(request.url(), HttpUrl.get(base)));
        return builder.build();
    }

    static Request toBackend(Request request) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        // The property is read on every request, so setting or clearing it takes effect on the
        // next call; an empty value counts as unset.
        if (backend == null || backend.isEmpty()) return request;
        return request.newBuilder().url(sameHostAs(request.url(), HttpUrl.get(backend))).build();
    }

    private static HttpUrl sameHostAs(HttpUrl url, HttpUrl base) {
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
