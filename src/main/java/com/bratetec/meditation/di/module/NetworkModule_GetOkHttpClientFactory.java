/*
 * Produces an OkHttpClient from two dependencies, an HttpLogInterceptor and a Context, each
 * fetched from its own provider on every request and passed to the network module's client method.
 * The module decides how the client is configured, and this factory only gathers the inputs and
 * rejects a null result.
 */
package com.bratetec.meditation.di.module;

import android.content.Context;

import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    /**
     * Both providers are held unresolved, so no interceptor or Context is fetched until get() is
     * called.
     */
    private final Provider<HttpLogInterceptor> httpLogInterceptorProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_GetOkHttpClientFactory(NetworkModule module,
                                                Provider<HttpLogInterceptor> httpLogInterceptorProvider,
                                                Provider<Context> contextProvider) {
        this.module = module;
        this.httpLogInterceptorProvider = httpLogInterceptorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates arguments left to right, so the interceptor provider is queried before
        // the Context provider; a failure in the first prevents the second lookup. No client is
        // cached between calls.
        return getOkHttpClient(module, httpLogInterceptorProvider.get(), contextProvider.get());
    }

    public static NetworkModule_GetOkHttpClientFactory create(NetworkModule module,
                                                              Provider<HttpLogInterceptor> httpLogInterceptorProvider,
                                                              Provider<Context> contextProvider) {
        return new NetworkModule_GetOkHttpClientFactory(module, httpLogInterceptorProvider, contextProvider);
    }

    public static OkHttpClient getOkHttpClient(NetworkModule instance, HttpLogInterceptor httpLogInterceptor,
                                               Context context) {
        // This static form takes already-resolved arguments and still applies the null check,
        // which throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getOkHttpClient(httpLogInterceptor, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
