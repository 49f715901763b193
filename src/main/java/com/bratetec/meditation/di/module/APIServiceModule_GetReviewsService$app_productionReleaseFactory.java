/*
 * Creates a ReviewsService for the dependency graph: get() resolves an APIServer from its provider
 * and passes it to the module's reviews-service method. A null result from the module is turned
 * into an exception.
 */
package com.bratetec.meditation.di.module;

import com.bratetec.meditation.serviceAPI.apiconfig.APIServer;
import com.bratetec.meditation.serviceAPI.apiservice.ReviewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIServiceModule_GetReviewsService$app_productionReleaseFactory implements Factory<ReviewsService> {
  private final APIServiceModule module;

  /**
   * Only the provider is held here, so each get() resolves the APIServer afresh.
   */
  private final Provider<APIServer> apiServerProvider;

  public APIServiceModule_GetReviewsService$app_productionReleaseFactory(APIServiceModule module,
      Provider<APIServer> apiServerProvider) {
    this.module = module;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public ReviewsService get() {
    // Each call resolves the APIServer first and then runs the module method, and no instance is
    // reused here.
    return getReviewsService$app_productionRelease(module, apiServerProvider.get());
  }

  public static APIServiceModule_GetReviewsService$app_productionReleaseFactory create(
      APIServiceModule module, Provider<APIServer> apiServerProvider) {
    return new APIServiceModule_GetReviewsService$app_productionReleaseFactory(module, apiServerProvider);
  }

  public static ReviewsService getReviewsService$app_productionRelease(APIServiceModule instance,
      APIServer apiServer) {
    // A null return throws NullPointerException with this message, so no null ReviewsService
    // reaches a caller.
    return Preconditions.checkNotNull(instance.getReviewsService$app_productionRelease(apiServer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
