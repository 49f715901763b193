/*
 * Provides a SubscriptionService by pulling an APIServer from its provider and passing it to the
 * module's subscription-service method. The module's return is checked for null before it is
 * handed out, so injection either gets a service or fails with a NullPointerException.
 */
package com.bratetec.meditation.di.module;

import com.bratetec.meditation.serviceAPI.apiconfig.APIServer;
import com.bratetec.meditation.serviceAPI.apiservice.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIServiceModule_GetSubscriptionService$app_productionReleaseFactory implements Factory<SubscriptionService> {
  private final APIServiceModule module;

  /**
   * Storing the provider rather than a resolved APIServer delays the lookup until get() is called.
   */
  private final Provider<APIServer> apiServerProvider;

  public APIServiceModule_GetSubscriptionService$app_productionReleaseFactory(
      APIServiceModule module, Provider<APIServer> apiServerProvider) {
    this.module = module;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public SubscriptionService get() {
    // No caching happens at this level, so every invocation repeats the APIServer lookup and the
    // module call.
    return getSubscriptionService$app_productionRelease(module, apiServerProvider.get());
  }

  public static APIServiceModule_GetSubscriptionService$app_productionReleaseFactory create(
      APIServiceModule module, Provider<APIServer> apiServerProvider) {
    return new APIServiceModule_GetSubscriptionService$app_productionReleaseFactory(module, apiServerProvider);
  }

  public static SubscriptionService getSubscriptionService$app_productionRelease(
      APIServiceModule instance, APIServer apiServer) {
    // A null SubscriptionService from the module turns into a NullPointerException here, carrying
    // the message below.
    return Preconditions.checkNotNull(instance.getSubscriptionService$app_productionRelease(apiServer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
