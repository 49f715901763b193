/*
 * Injects a MediaManager and an AccountsService into a MyApplication instance by writing its
 * mediaManager and accountsService fields directly. Both providers are fixed at construction,
 * through either the constructor or create. injectMembers takes one value from each provider, the
 * media manager first and then the accounts service. The static inject methods each set one field
 * and can be called on their own with a value already in hand.
 */
package com.bratetec.meditation;

import co.mobiwise.library.media.MediaManager;

import com.bratetec.meditation.serviceAPI.apiservice.AccountsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AccountsService> accountsServiceProvider;

  public MyApplication_MembersInjector(Provider<MediaManager> mediaManagerProvider,
      Provider<AccountsService> accountsServiceProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.accountsServiceProvider = accountsServiceProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<MediaManager> mediaManagerProvider,
      Provider<AccountsService> accountsServiceProvider) {
    return new MyApplication_MembersInjector(mediaManagerProvider, accountsServiceProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Each call asks its provider again, so whether the same object is reused across injections
    // depends on that provider.
    injectMediaManager(instance, mediaManagerProvider.get());
    injectAccountsService(instance, accountsServiceProvider.get());
  }

  public static void injectMediaManager(MyApplication instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  public static void injectAccountsService(MyApplication instance,
      AccountsService accountsService) {
    instance.accountsService = accountsService;
  }
}
