/*
 * Supplies an AccountsService to the Dagger graph by taking an APIServer from its provider and
 * handing it to the module's accounts-service method, which builds the service. A null result from
 * that method is rejected.
 */
package com.bratetec.meditation.di.module;

import com.bratetec.meditation.serviceAPI.apiconfig.APIServer;
import com.bratetec.meditation.serviceAPI.apiservice.AccountsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIServiceModule_GetAccountsService$app_productionReleaseFactory implements Factory<AccountsService> {
  private final APIServiceModule module;

  /**
   * The provider is read on each get() rather than at construction, so no APIServer is looked up
   * until a service is actually requested.
   */
  private final Provider<APIServer> apiServerProvider;

  public APIServiceModule_GetAccountsService$app_productionReleaseFactory(APIServiceModule module,
      Provider<APIServer> apiServerProvider) {
    this.module = module;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public AccountsService get() {
    // This factory caches nothing, so every call fetches an APIServer and runs the module method
    // again.
    return getAccountsService$app_productionRelease(module, apiServerProvider.get());
  }

  public static APIServiceModule_GetAccountsService$app_productionReleaseFactory create(
      APIServiceModule module, Provider<APIServer> apiServerProvider) {
    return new APIServiceModule_GetAccountsService$app_productionReleaseFactory(module, apiServerProvider);
  }

  public static AccountsService getAccountsService$app_productionRelease(APIServiceModule instance,
      APIServer apiServer) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a caller never receives a null service.
    return Preconditions.checkNotNull(instance.getAccountsService$app_productionRelease(apiServer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
