/*
 * Exposes the Context held by AppModule to the graph, and a null value causes an exception.
 */
package com.bratetec.meditation.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetApplicationContextFactory implements Factory<Context> {
    private final AppModule module;

    public AppModule_GetApplicationContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        // This factory has no provider dependencies; it only calls the module's context method on
        // each request.
        return getApplicationContext(module);
    }

    public static AppModule_GetApplicationContextFactory create(AppModule module) {
        return new AppModule_GetApplicationContextFactory(module);
    }

    public static Context getApplicationContext(AppModule instance) {
        // A null Context results in a NullPointerException with this message, not a null
        // injection.
        return Preconditions.checkNotNull(instance.getApplicationContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
