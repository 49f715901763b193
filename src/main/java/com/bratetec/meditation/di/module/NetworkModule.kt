/*
 * Builds three OkHttp clients on a shared base of 30-second connect and read timeouts plus the
 * logging interceptor, and a Retrofit over each. All three Retrofits use the same base URL, Gson
 * for bodies and RxJava 2 call types. Qualifiers tell them apart: headers adds the token,
 * nonHeaders adds nothing, and cached adds a disk cache. APIServer is created only from the
 * nonCached Retrofit.
 */
package com.bratetec.meditation.di.module

import android.content.Context

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.serviceAPI.apiconfig.APIServer
import com.bratetec.meditation.utils.UrlUtils
import com.halcyon.logger.HttpLogInterceptor

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The HTTP clients and Retrofit instances. The header client sends the session's token with every
 * request; the base URL comes from UrlUtils.
 */
@Module
class NetworkModule {
    @Provides
    @Singleton
    fun getInterceptor(): HttpLogInterceptor = HttpLogInterceptor()

    @Provides
    @Singleton
    @Named("headers")
    fun getOkHttpClient(httpLogInterceptor: HttpLogInterceptor, context: Context): OkHttpClient =
        newBuilder(httpLogInterceptor)
            .addInterceptor { chain ->
                val token = MyApplication.instance().session?.token
                // The token is read on each request, not when the client is built, so a later
                // login or logout affects the next call.
                val request = chain.request().newBuilder()
                // With no session or no token the request goes out without the header; header()
                // replaces any Authorization value already present.
                if (token != null) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            .build()

    @Provides
    @Singleton
    @Named("nonHeaders")
    fun getOkHttpClientNonHeaders(httpLogInterceptor: HttpLogInterceptor, context: Context): OkHttpClient =
        newBuilder(httpLogInterceptor).build()

    /**
     * The cache lives in an http folder under the app's cache directory.
     */
    @Provides
    @Singleton
    internal fun provideCache(myApplication: MyApplication): Cache =
        Cache(File(myApplication.cacheDir, "http"), CACHE_SIZE)

    @Provides
    @Singleton
    @Named("cached")
    internal fun provideOkHttpClient(cache: Cache, httpLogInterceptor: HttpLogInterceptor, context: Context): OkHttpClient =
        newBuilder(httpLogInterceptor).cache(cache).build()

    /**
     * Built on the headers client, so APIServer calls carry the token.
     */
    @Provides
    @Singleton
    @Named("nonCached")
    fun getRetrofitNonCached(@Named("headers") okHttpClient: OkHttpClient, context: Context): Retrofit =
        newRetrofit(okHttpClient)

    @Provides
    @Singleton
    @Named("nonHeaders")
    fun getRetrofitNonHeaders(@Named("nonHeaders") okHttpClient: OkHttpClient, context: Context): Retrofit =
        newRetrofit(okHttpClient)

    @Provides
    @Singleton
    @Named("cached")
    fun getRetrofitWithCached(@Named("cached") okHttpClient: OkHttpClient, context: Context): Retrofit =
        newRetrofit(okHttpClient)

    @Provides
    @Singleton
    fun getAPIServer(@Named("nonCached") retrofit: Retrofit): APIServer = retrofit.create(APIServer::class.java)

    /**
     * Each call starts a fresh builder, so the clients share settings but not a connection pool.
     * The logger is added first, so in the headers client it logs the request before the token is
     * attached.
     */
    private fun newBuilder(httpLogInterceptor: HttpLogInterceptor) = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(httpLogInterceptor)

    /**
     * Retrofit rejects a base URL that does not end in a slash, throwing IllegalArgumentException.
     */
    private fun newRetrofit(okHttpClient: OkHttpClient) = Retrofit.Builder()
        .baseUrl(UrlUtils.getBaseUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    companion object {
        private const val TIMEOUT = 30L
        // 10 × 1024 × 1024 = 10,485,760 bytes.
        private const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
