/*
 * Turns a Retrofit instance into an APIServer: get() resolves Retrofit from its provider and
 * passes it to the network module's APIServer method. A null result is rejected, so the graph
 * injects either a real APIServer or an exception.
 */
package com.bratetec.meditation.di.module;

import com.bratetec.meditation.serviceAPI.apiconfig.APIServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetAPIServerFactory implements Factory<APIServer> {
    private final NetworkModule module;

    /**
     * Retrofit is resolved only when get() runs, not when this factory is constructed.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_GetAPIServerFactory(NetworkModule module,
                                             Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public APIServer get() {
        // Every call repeats the Retrofit lookup and the module call, because nothing is cached
        // here.
        return getAPIServer(module, retrofitProvider.get());
    }

    public static NetworkModule_GetAPIServerFactory create(NetworkModule module,
                                                           Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_GetAPIServerFactory(module, retrofitProvider);
    }

    public static APIServer getAPIServer(NetworkModule instance, Retrofit retrofit) {
        // When the module returns null, checkNotNull throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.getAPIServer(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
