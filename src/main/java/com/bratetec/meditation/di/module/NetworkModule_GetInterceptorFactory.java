/*
 * Supplies the HttpLogInterceptor that the network module creates, with no further dependencies,
 * and turns a null result into an exception.
 */
package com.bratetec.meditation.di.module;

import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GetInterceptorFactory implements Factory<HttpLogInterceptor> {
    private final NetworkModule module;

    public NetworkModule_GetInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLogInterceptor get() {
        // Each call runs the module's interceptor method again, because this factory keeps no
        // instance.
        return getInterceptor(module);
    }

    public static NetworkModule_GetInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_GetInterceptorFactory(module);
    }

    public static HttpLogInterceptor getInterceptor(NetworkModule instance) {
        // A null interceptor throws NullPointerException with the message below instead of being
        // injected.
        return Preconditions.checkNotNull(instance.getInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
