/*
 * Creates the two Retrofit service proxies once and hands them out, along with Rx helpers that
 * callers wrap around those calls. getApis and getAuthApis store the application context before
 * touching SingletonHolder, whose first initialisation runs the private constructor: Apis gets
 * TokenInterceptor and AuthApis gets BaseAuthInterceptor. The transformers turn a BaseEntity into
 * its data, the entity itself, or a stream error carrying the server message.
 */
package com.drabelia.runbusiness.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import com.google.gson.Gson;
import com.drabelia.framework.exception.NullDataException;
import com.drabelia.runbusiness.network.apis.Apis;
import com.drabelia.runbusiness.network.apis.AuthApis;
import com.drabelia.runbusiness.network.entity.BaseEntity;

public class Network {

    /**
     * 后台地址，系统属性 runbusiness.api 可将其指向另一个后台（如本机的测试后台）
     */
    public static final String BASE_URL = System.getProperty("runbusiness.api", "https://backend.example/api/");

    private static Context mContext;

    private static Gson gson = new Gson();
    private Apis apis;
    private AuthApis authApis;

    private Network() {
        // mContext must already be non-null, since TokenInterceptor asks it for the main looper;
        // the context stored before the first getApis or getAuthApis call is the one the
        // interceptor keeps.
        apis = ServiceGenerator.createService(Apis.class, BASE_URL, new TokenInterceptor(mContext));
        authApis = ServiceGenerator.createService(AuthApis.class, BASE_URL, new BaseAuthInterceptor());
    }

    /**
     * 检测网络可用后再执行observable
     */
    public static <T> Observable<T> checkNetwork(final Context context, final Observable<T> observable) {

        return Observable.just(isAvailable(context))
                .flatMap((Function<Boolean, Observable<T>>) aBoolean -> {
                    if (!isAvailable(context)) {
                        return Observable.error(new Throwable("网络不可用,请检查网络"));
                    }
                    return observable;
                });
    }

    /**
     * 检测网络是否可用
     */
    public static boolean isAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when either the connectivity service or the active network is missing;
        // otherwise it reports whether the active network is connected.
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isConnected();
            }
        }
        return false;
    }

    public static Observable<Boolean> checkNetwork(Context context) {
        if (!isAvailable(context)) {
            return Observable.error(new Throwable("网络不可用"));
        }
        return Observable.just(true);
    }


    public static <T> ObservableTransformer<T, T> nullCheck() {
        return observable -> observable
                .flatMap((Function<T, Observable<T>>) t -> {
                    if (t == null) {
                        return Observable.error(new Throwable());
                    }
                    return Observable.just(t);
                });
    }

    /**
     * A null entity fails with a fixed message, a successful one emits getData(), and any other
     * fails with the server message. RxJava 2 rejects null items, so a successful entity whose
     * data is null ends the stream with a NullPointerException from just.
     */
    public static <T> ObservableTransformer<BaseEntity<T>, T> check() {
        return httpResultObservable -> httpResultObservable
                .flatMap((Function<BaseEntity<T>, Observable<T>>) result -> {
                    if (result == null) {
                        return Observable.error(new Throwable("获取内容失败"));
                    }
                    if (result.isSuccess()) {
                        return Observable.just(result.getData());
                    }
                    return Observable.error(new Throwable(result.getMessage()));
                });
    }

    /**
     * Maps every item to true without inspecting it, so a server-side failure in the entity still
     * counts as success here.
     */
    public static <T> ObservableTransformer<T, Boolean> nullableCheck() {
        return observable -> observable.flatMap((Function<T, Observable<Boolean>>) t -> Observable.just(true));
    }

    public static <T extends BaseEntity> ObservableTransformer<T, T> checkNullData() {
        return httpResultObservable -> httpResultObservable
                .flatMap((Function<T, Observable<T>>) t -> {
                    if (t == null) {
                        return Observable.error(new NullDataException());
                    }
                    if (t.isSuccess()) {
                        return Observable.just(t);
                    }
                    return Observable.error(new Throwable(t.getMessage()));
                });
    }

    public static AuthApis getAuthApis(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
        }
        return SingletonHolder.INSTANCE.authApis;
    }

    public static Apis getApis(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
        }
        return SingletonHolder.INSTANCE.apis;
    }

    /**
     * 类加载策略，单例模式
     */
    private static class SingletonHolder {
        /**
         * Java initialises this holder on first access to INSTANCE, so the constructor runs lazily
         * and only once.
         */
        private static Network INSTANCE = new Network();
    }
}
