/*
 * Provides a FavoriteService for injection by resolving an APIServer through its provider and
 * passing it to the module's favorite-service method. Any null result is turned into an exception,
 * so consumers get a non-null instance or a failure.
 */
package com.bratetec.meditation.di.module;

import com.bratetec.meditation.serviceAPI.apiconfig.APIServer;
import com.bratetec.meditation.serviceAPI.apiservice.FavoriteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIServiceModule_GetFavoriteService$app_productionReleaseFactory implements Factory<FavoriteService> {
  private final APIServiceModule module;

  /**
   * This provider is kept rather than its value, so resolution happens on every get() instead of
   * once at construction.
   */
  private final Provider<APIServer> apiServerProvider;

  public APIServiceModule_GetFavoriteService$app_productionReleaseFactory(APIServiceModule module,
      Provider<APIServer> apiServerProvider) {
    this.module = module;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public FavoriteService get() {
    // Each call fetches the APIServer anew and then calls the module, with no result kept between
    // calls.
    return getFavoriteService$app_productionRelease(module, apiServerProvider.get());
  }

  public static APIServiceModule_GetFavoriteService$app_productionReleaseFactory create(
      APIServiceModule module, Provider<APIServer> apiServerProvider) {
    return new APIServiceModule_GetFavoriteService$app_productionReleaseFactory(module, apiServerProvider);
  }

  public static FavoriteService getFavoriteService$app_productionRelease(APIServiceModule instance,
      APIServer apiServer) {
    // The static form lets a caller that already holds an APIServer skip the provider, and the
    // null check still applies.
    return Preconditions.checkNotNull(instance.getFavoriteService$app_productionRelease(apiServer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
