/*
 * Assembles an OkHttpClient from three inputs (a Cache, an HttpLogInterceptor and a Context), each
 * resolved from its own provider when get() runs. All three are passed to the network module's
 * client method, which decides how they are used. A null client is rejected with an exception, so
 * callers receive either a client or a failure.
 */
package com.bratetec.meditation.di.module;

import android.content.Context;

import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    /**
     * All three providers are held unresolved, so none of their values is fetched until a client
     * is requested.
     */
    private final Provider<Cache> cacheProvider;

    private final Provider<HttpLogInterceptor> httpLogInterceptorProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory(NetworkModule module,
                                                                          Provider<Cache> cacheProvider,
                                                                          Provider<HttpLogInterceptor> httpLogInterceptorProvider,
                                                                          Provider<Context> contextProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.httpLogInterceptorProvider = httpLogInterceptorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right: first the cache, then the interceptor, then the
        // Context. An exception from an earlier provider means the later ones are never queried,
        // and each call repeats all three lookups and the module call.
        return provideOkHttpClient$app_productionRelease(module, cacheProvider.get(), httpLogInterceptorProvider.get(), contextProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory create(
            NetworkModule module, Provider<Cache> cacheProvider,
            Provider<HttpLogInterceptor> httpLogInterceptorProvider,
            Provider<Context> contextProvider) {
        return new NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory(module, cacheProvider, httpLogInterceptorProvider, contextProvider);
    }

    public static OkHttpClient provideOkHttpClient$app_productionRelease(NetworkModule instance,
                                                                         Cache cache,
                                                                         HttpLogInterceptor httpLogInterceptor,
                                                                         Context context) {
        // This static form accepts already-resolved values, for instance a Cache obtained
        // elsewhere, and still enforces the non-null result, throwing NullPointerException with
        // the message below.
        return Preconditions.checkNotNull(instance.provideOkHttpClient$app_productionRelease(cache, httpLogInterceptor, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
