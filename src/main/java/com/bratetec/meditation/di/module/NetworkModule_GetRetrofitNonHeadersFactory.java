/*
 * Provides the Retrofit instance built by the network module's non-headers method from an
 * OkHttpClient and a Context. Both are fetched from their providers each time get() runs. A null
 * result from the module is turned into an exception.
 */
package com.bratetec.meditation.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitNonHeadersFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    /**
     * The client comes from whatever provider the graph supplies, and it is only resolved at get()
     * time.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_GetRetrofitNonHeadersFactory(NetworkModule module,
                                                      Provider<OkHttpClient> okHttpClientProvider,
                                                      Provider<Context> contextProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Retrofit get() {
        // The OkHttpClient lookup happens first, then the Context lookup, and then the module
        // call; all three repeat on every invocation because nothing is stored.
        return getRetrofitNonHeaders(module, okHttpClientProvider.get(), contextProvider.get());
    }

    public static NetworkModule_GetRetrofitNonHeadersFactory create(NetworkModule module,
                                                                    Provider<OkHttpClient> okHttpClientProvider,
                                                                    Provider<Context> contextProvider) {
        return new NetworkModule_GetRetrofitNonHeadersFactory(module, okHttpClientProvider, contextProvider);
    }

    public static Retrofit getRetrofitNonHeaders(NetworkModule instance, OkHttpClient okHttpClient,
                                                 Context context) {
        // A null Retrofit from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.getRetrofitNonHeaders(okHttpClient, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
