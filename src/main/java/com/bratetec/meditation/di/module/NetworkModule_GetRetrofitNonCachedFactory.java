/*
 * Supplies the Retrofit instance the network module builds in its non-cached method. On each
 * request it resolves an OkHttpClient and a Context from their providers and passes them in. A
 * null Retrofit is rejected with an exception.
 */
package com.bratetec.meditation.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitNonCachedFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    /**
     * Which OkHttpClient arrives here depends on the provider the graph passes in; this factory
     * only calls get() on it.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_GetRetrofitNonCachedFactory(NetworkModule module,
                                                     Provider<OkHttpClient> okHttpClientProvider,
                                                     Provider<Context> contextProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Retrofit get() {
        // The client is resolved before the Context, following Java's left-to-right argument
        // order, and no Retrofit is cached, so each call builds the dependency chain again through
        // the providers.
        return getRetrofitNonCached(module, okHttpClientProvider.get(), contextProvider.get());
    }

    public static NetworkModule_GetRetrofitNonCachedFactory create(NetworkModule module,
                                                                   Provider<OkHttpClient> okHttpClientProvider,
                                                                   Provider<Context> contextProvider) {
        return new NetworkModule_GetRetrofitNonCachedFactory(module, okHttpClientProvider, contextProvider);
    }

    public static Retrofit getRetrofitNonCached(NetworkModule instance, OkHttpClient okHttpClient,
                                                Context context) {
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // rather than handing out null.
        return Preconditions.checkNotNull(instance.getRetrofitNonCached(okHttpClient, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
