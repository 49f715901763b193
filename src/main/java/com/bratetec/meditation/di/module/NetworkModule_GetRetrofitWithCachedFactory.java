/*
 * Yields the Retrofit instance built by the network module's with-cached method, feeding it an
 * OkHttpClient and a Context fetched from their providers on every request. A null result is
 * refused, so injection either gets a Retrofit or fails.
 */
package com.bratetec.meditation.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitWithCachedFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    /**
     * The provider is resolved lazily, so the client is obtained per get() and not captured at
     * construction.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_GetRetrofitWithCachedFactory(NetworkModule module,
                                                      Provider<OkHttpClient> okHttpClientProvider,
                                                      Provider<Context> contextProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Retrofit get() {
        // The client is evaluated before the Context under left-to-right argument order; each call
        // runs both lookups and the module method again.
        return getRetrofitWithCached(module, okHttpClientProvider.get(), contextProvider.get());
    }

    public static NetworkModule_GetRetrofitWithCachedFactory create(NetworkModule module,
                                                                    Provider<OkHttpClient> okHttpClientProvider,
                                                                    Provider<Context> contextProvider) {
        return new NetworkModule_GetRetrofitWithCachedFactory(module, okHttpClientProvider, contextProvider);
    }

    public static Retrofit getRetrofitWithCached(NetworkModule instance, OkHttpClient okHttpClient,
                                                 Context context) {
        // checkNotNull throws NullPointerException with this message when the module returns null
        // for this Retrofit variant.
        return Preconditions.checkNotNull(instance.getRetrofitWithCached(okHttpClient, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
