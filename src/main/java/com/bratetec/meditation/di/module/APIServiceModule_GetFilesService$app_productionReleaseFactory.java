/*
 * Yields a FilesService by handing a provider-supplied APIServer to the module's files-service
 * method. Null is refused at the boundary, so the graph never injects a null FilesService.
 */
package com.bratetec.meditation.di.module;

import com.bratetec.meditation.serviceAPI.apiconfig.APIServer;
import com.bratetec.meditation.serviceAPI.apiservice.FilesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIServiceModule_GetFilesService$app_productionReleaseFactory implements Factory<FilesService> {
  private final APIServiceModule module;

  /**
   * This provider is queried lazily, once per get(), and never during construction.
   */
  private final Provider<APIServer> apiServerProvider;

  public APIServiceModule_GetFilesService$app_productionReleaseFactory(APIServiceModule module,
      Provider<APIServer> apiServerProvider) {
    this.module = module;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public FilesService get() {
    // Nothing is stored, so each call means one APIServer lookup followed by one module call.
    return getFilesService$app_productionRelease(module, apiServerProvider.get());
  }

  public static APIServiceModule_GetFilesService$app_productionReleaseFactory create(
      APIServiceModule module, Provider<APIServer> apiServerProvider) {
    return new APIServiceModule_GetFilesService$app_productionReleaseFactory(module, apiServerProvider);
  }

  public static FilesService getFilesService$app_productionRelease(APIServiceModule instance,
      APIServer apiServer) {
    // If the module returns null, checkNotNull throws NullPointerException with the message below,
    // and nothing null is returned.
    return Preconditions.checkNotNull(instance.getFilesService$app_productionRelease(apiServer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
