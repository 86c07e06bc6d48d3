package com.calvedex.bambooreading.data.source.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit instance the app talks to the backend through.
 */
public class RetrofitClient {
    /**
     * The API base URL, the one setting for the backend address (ends with "/"). Defaults to this
     * machine, or to the system property bamboo.api.url. Every request goes to the host and port
     * it names at that moment, so tests may point it at their own server at any time.
     */
    public static volatile String baseUrl = System.getProperty("bamboo.api.url", "http://127.0.0.1:8080/");

    private static volatile Retrofit retrofit;

    public static Retrofit getInstance() {
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            HttpUrl base = HttpUrl.get(baseUrl);
                            Request request = chain.request();
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                            return chain.proceed(request.newBuilder().url(url).build());
                        }
                    }).build();
                    retrofit = new Retrofit.Builder()
                            .client(client)
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }
}
