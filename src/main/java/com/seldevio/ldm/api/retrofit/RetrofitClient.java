package com.seldevio.ldm.api.retrofit;

import com.seldevio.ldm.api.URLConstant;
import com.seldevio.ldm.api.interceptor.HeaderInterceptor;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on URLConstant.BASE_URL. A request with a "Domain-Name" header goes to
 * the base URL that name stands for (oauth, tpa-rs, tpa-bj) before HeaderInterceptor reads its host.
 * The system property ldm.backend (e.g. http://localhost:8089) sends every request to that server
 * instead, after the headers are set; unset, the app keeps URLConstant's addresses.
 * BaseResult is declared `out T`, so Kotlin writes the services' result types with wildcards
 * (BaseResult<? extends PageData<Note>>), through which Gson cannot see the item type; the
 * converter reads them without the wildcards.
 */
public class RetrofitClient {

    public static final String DOMAIN_NAME_HEADER = "Domain-Name";
    public static final String BACKEND_PROPERTY = "ldm.backend";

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
                .addConverterFactory(new Converter.Factory() {
                    private final GsonConverterFactory gson = GsonConverterFactory.create();

                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return gson.responseBodyConverter(withoutWildcards(type), annotations, retrofit);
                    }

                    @Override
                    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                            Annotation[] methodAnnotations, Retrofit retrofit) {
                        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
                    }
                })
                .build();
    }

    static Type withoutWildcards(Type type) {
        if (type instanceof WildcardType) return withoutWildcards(((WildcardType) type).getUpperBounds()[0]);
        if (!(type instanceof ParameterizedType)) return type;
        Type[] args = ((ParameterizedType) type).getActualTypeArguments().clone();
        for (int i = 0; i < args.length; i++) args[i] = withoutWildcards(args[i]);
        return TypeToken.getParameterized(((ParameterizedType) type).getRawType(), args).getType();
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
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME_HEADER);
        if (base != null) builder.url(sameHostAs(request.url(), HttpUrl.get(base)));
        return builder.build();
    }

    static Request toBackend(Request request) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty()) return request;
        return request.newBuilder().url(sameHostAs(request.url(), HttpUrl.get(backend))).build();
    }

    private static HttpUrl sameHostAs(HttpUrl url, HttpUrl base) {
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
