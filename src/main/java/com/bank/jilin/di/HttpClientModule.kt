/*
 * Registers the app's HTTP stack in Koin: a Retrofit singleton built on a singleton OkHttpClient,
 * plus two logging singletons. Both are created lazily, when first requested. Retrofit pulls its
 * client, a Moshi instance and the "server_url" property from Koin at that point.
 */
package com.bank.jilin.di

import android.util.Log
import com.bank.core.utils.logger.httplogger.HttpLogger
import com.bank.jilin.App
import com.bank.jilin.network.CookieManager
import com.bank.jilin.network.converter.MoshiConverterFactory
import com.bank.jilin.network.interceptor.HeaderInterceptor
import com.squareup.moshi.Moshi
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

val httpClientModule = module {
    // Builders are factories, so each singleton gets a fresh builder instead of sharing mutable
    // builder state.
    factory { Retrofit.Builder() }
    factory { OkHttpClient.Builder() }

    single {
        get<Retrofit.Builder>()
            .baseUrl(getProperty<String>("server_url"))
            .client(get())
            .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    single {
        HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.BODY) }
    }
    single {
        // 日志
        HttpLogger.Builder()
            .setTag("HTTP_LOG")
            .setLevel(Log.INFO)
            .setMaxLines(5)
            .setHeaderName("location")
            .setContain("\u2061")
            .build()
    }

    single {
        // The cache holds 50 * 1024 * 1024 = 52,428,800 bytes under App.INSTANCE.cacheDir, so
        // App.INSTANCE must exist before this client is first resolved.
        get<OkHttpClient.Builder>()
            .cookieJar(CookieManager())
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .cache(Cache(File(App.INSTANCE.cacheDir, "okhttp"), (50 * 1024 * 1024).toLong()))
            .apply { proxy(Proxy.NO_PROXY) }
            .addInterceptor(HeaderInterceptor())
            .build()
    }
}
