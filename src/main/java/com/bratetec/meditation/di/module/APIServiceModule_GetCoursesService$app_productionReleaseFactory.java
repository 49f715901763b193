/*
 * Builds a CoursesService on request: get() takes an APIServer from the injected provider and
 * passes it to the module's courses-service method. A null return from that method ends the
 * request with an exception.
 */
package com.bratetec.meditation.di.module;

import com.bratetec.meditation.serviceAPI.apiconfig.APIServer;
import com.bratetec.meditation.serviceAPI.apiservice.CoursesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIServiceModule_GetCoursesService$app_productionReleaseFactory implements Factory<CoursesService> {
  private final APIServiceModule module;

  /**
   * The dependency stays unresolved until get() runs, which lets the factory be created before any
   * APIServer exists.
   */
  private final Provider<APIServer> apiServerProvider;

  public APIServiceModule_GetCoursesService$app_productionReleaseFactory(APIServiceModule module,
      Provider<APIServer> apiServerProvider) {
    this.module = module;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public CoursesService get() {
    // There is no memoisation here, so each call fetches an APIServer and invokes the module
    // method again.
    return getCoursesService$app_productionRelease(module, apiServerProvider.get());
  }

  public static APIServiceModule_GetCoursesService$app_productionReleaseFactory create(
      APIServiceModule module, Provider<APIServer> apiServerProvider) {
    return new APIServiceModule_GetCoursesService$app_productionReleaseFactory(module, apiServerProvider);
  }

  public static CoursesService getCoursesService$app_productionRelease(APIServiceModule instance,
      APIServer apiServer) {
    // A null return becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.getCoursesService$app_productionRelease(apiServer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
