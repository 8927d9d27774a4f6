/*
 * Builds a new OkHttpClient and Retrofit on every call and returns a proxy for the service
 * interface, using Gson conversion and RxJava 2 Observable return types.
 */
package com.drabelia.runbusiness.network;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    public static <S> S createService(Class<S> serviceClass, String baseUrl, Interceptor... interceptors) {

        // Logging is added first, so it runs outermost. It logs each request before the caller's
        // interceptors add headers, and it logs the final response after any retry.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(getLogInterceptor());
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        OkHttpClient client = builder.build();

        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();

        return retrofit.create(serviceClass);

    }

    /**
     * Provide http log interceptor
     */
    private static Interceptor getLogInterceptor() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // Full bodies are logged only when the "OkHttp" tag is loggable at DEBUG; otherwise
        // logging is off.
        logInterceptor.setLevel(Log.isLoggable("OkHttp", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        return logInterceptor;
    }
}
