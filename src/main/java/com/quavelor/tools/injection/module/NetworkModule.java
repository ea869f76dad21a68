/*
 * Each piece feeds the next: Gson and the base URL go into Retrofit, and the OkHttpClient that
 * Retrofit uses is built from the two interceptors and a Cache sized by provideCacheSize in the
 * Context's cache directory. Every provider except the cache size is @Singleton, so all API
 * interfaces built from this Retrofit share one client, one cache and one Gson.
 */
package com.quavelor.tools.injection.module;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavelor.data.interceptor.AuthRequestInterceptor;
import com.quavelor.tools.injection.qualifier.BaseUrl;
import com.quavelor.tools.injection.qualifier.Debug;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Provider;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP stack every API interface shares: Gson, the OkHttp client with its interceptors and
 * disk cache, and Retrofit.
 */
@Module
public class NetworkModule {

    // The API speaks snake_case, e.g. refNumber travels as "ref_number".
    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }

    // Request and response bodies are logged only in debug builds.
    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor(@Debug boolean isDebug) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // With NONE the interceptor stays in the chain but logs nothing.
        interceptor.setLevel(isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Singleton
    AuthRequestInterceptor provideAuthRequestInterceptor() {
        return new AuthRequestInterceptor();
    }

    // 10 MiB
    @Provides
    long provideCacheSize() {
        // 10 * 1024 * 1024 = 10,485,760 bytes. The product is computed as an int and widened to
        // long, and it fits well inside int's range.
        return 10 * 1024 * 1024;
    }

    @Provides
    @Singleton
    Cache provideCache(Context context, long cacheSize) {
        // OkHttp keeps responses in the "http" subfolder of the app cache directory and evicts
        // older entries once they pass cacheSize bytes.
        return new Cache(new File(context.getCacheDir(), "http"), cacheSize);
    }

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                   AuthRequestInterceptor authRequestInterceptor,
                                   Cache cache) {
        // Application interceptors run in the order they are added, so the auth interceptor sees
        // each request first and the logger prints the request as the auth interceptor left it.
        return new OkHttpClient.Builder()
                .addInterceptor(authRequestInterceptor)
                .addInterceptor(loggingInterceptor)
                .cache(cache)
                .build();
    }

    // The base URL is read once, when Retrofit is built.
    @Provides
    @Singleton
    Retrofit provideRetrofit(@BaseUrl Provider<String> baseUrlProvider, Gson gson, OkHttpClient client) {
        // Taking a Provider delays reading the URL until Retrofit is first needed. A malformed URL
        // makes baseUrl throw, so that first injection fails.
        return new Retrofit.Builder()
                .baseUrl(baseUrlProvider.get())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }
}
