/*
 * Sets the accountsService field on an already built SplashActivityPresenter from a Provider kept
 * since construction. One injector, made by create or the constructor, can serve many presenters
 * through injectMembers.
 */
package com.bratetec.meditation.ui.activity.splash;

import com.bratetec.meditation.serviceAPI.apiservice.AccountsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityPresenter_MembersInjector implements MembersInjector<SplashActivityPresenter> {
  private final Provider<AccountsService> accountsServiceProvider;

  public SplashActivityPresenter_MembersInjector(Provider<AccountsService> accountsServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
  }

  public static MembersInjector<SplashActivityPresenter> create(
      Provider<AccountsService> accountsServiceProvider) {
    return new SplashActivityPresenter_MembersInjector(accountsServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivityPresenter instance) {
    // The Provider is queried on each call, and nothing is cached here.
    injectAccountsService(instance, accountsServiceProvider.get());
  }

  public static void injectAccountsService(SplashActivityPresenter instance,
      AccountsService accountsService) {
    // This writes the field directly, so the field must be accessible from this package.
    instance.accountsService = accountsService;
  }
}
