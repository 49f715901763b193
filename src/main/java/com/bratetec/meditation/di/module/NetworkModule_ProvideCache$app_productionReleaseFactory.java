/*
 * Creates an OkHttp Cache by resolving the MyApplication instance from its provider and passing it
 * to the network module's cache method. The result is checked for null before it is returned, so
 * the graph never injects a null Cache.
 */
package com.bratetec.meditation.di.module;

import com.bratetec.meditation.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCache$app_productionReleaseFactory implements Factory<Cache> {
    private final NetworkModule module;

    /**
     * Resolved on every get(), so the application object is fetched only when a cache is
     * requested.
     */
    private final Provider<MyApplication> myApplicationProvider;

    public NetworkModule_ProvideCache$app_productionReleaseFactory(NetworkModule module,
                                                                   Provider<MyApplication> myApplicationProvider) {
        this.module = module;
        this.myApplicationProvider = myApplicationProvider;
    }

    @Override
    public Cache get() {
        // This factory keeps no Cache, so each call reaches the module again; whether the same
        // cache ends up reused depends on how the graph wraps this factory.
        return provideCache$app_productionRelease(module, myApplicationProvider.get());
    }

    public static NetworkModule_ProvideCache$app_productionReleaseFactory create(
            NetworkModule module, Provider<MyApplication> myApplicationProvider) {
        return new NetworkModule_ProvideCache$app_productionReleaseFactory(module, myApplicationProvider);
    }

    public static Cache provideCache$app_productionRelease(NetworkModule instance,
                                                           MyApplication myApplication) {
        // A null Cache from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideCache$app_productionRelease(myApplication),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
