/*
 * Builds the OkHttpClient variant the module produces through its non-headers method. It resolves
 * an HttpLogInterceptor and a Context from their providers on each request and passes them in. A
 * null client is rejected with an exception, so the graph injects either a client or a failure.
 */
package com.bratetec.meditation.di.module;

import android.content.Context;

import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpClientNonHeadersFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    /**
     * Kept as a provider so that resolution waits until get(), alongside the Context provider
     * below.
     */
    private final Provider<HttpLogInterceptor> httpLogInterceptorProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_GetOkHttpClientNonHeadersFactory(NetworkModule module,
                                                          Provider<HttpLogInterceptor> httpLogInterceptorProvider,
                                                          Provider<Context> contextProvider) {
        this.module = module;
        this.httpLogInterceptorProvider = httpLogInterceptorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        // The two arguments are evaluated left to right: first the interceptor, then the Context.
        // Every call repeats both lookups and the module call, with nothing remembered between
        // calls.
        return getOkHttpClientNonHeaders(module, httpLogInterceptorProvider.get(), contextProvider.get());
    }

    public static NetworkModule_GetOkHttpClientNonHeadersFactory create(NetworkModule module,
                                                                        Provider<HttpLogInterceptor> httpLogInterceptorProvider,
                                                                        Provider<Context> contextProvider) {
        return new NetworkModule_GetOkHttpClientNonHeadersFactory(module, httpLogInterceptorProvider, contextProvider);
    }

    public static OkHttpClient getOkHttpClientNonHeaders(NetworkModule instance,
                                                         HttpLogInterceptor httpLogInterceptor, Context context) {
        // Calls the module's non-headers method directly with the given arguments; a null return
        // throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(instance.getOkHttpClientNonHeaders(httpLogInterceptor, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
