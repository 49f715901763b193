/*
 * Supplies a SubscriptionDialogPresenter with its subscriptionService after the presenter exists,
 * using a Provider captured at construction. create and the constructor are equivalent ways to
 * build the injector. injectMembers pulls a value and delegates to the static setter, which can
 * also be called with a value directly.
 */
package com.bratetec.meditation.ui.dialog_fragment.subscription;

import com.bratetec.meditation.serviceAPI.apiservice.SubscriptionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionDialogPresenter_MembersInjector implements MembersInjector<SubscriptionDialogPresenter> {
  private final Provider<SubscriptionService> subscriptionServiceProvider;

  public SubscriptionDialogPresenter_MembersInjector(Provider<SubscriptionService> subscriptionServiceProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  public static MembersInjector<SubscriptionDialogPresenter> create(
      Provider<SubscriptionService> subscriptionServiceProvider) {
    return new SubscriptionDialogPresenter_MembersInjector(subscriptionServiceProvider);
  }

  @Override
  public void injectMembers(SubscriptionDialogPresenter instance) {
    // If get throws, the field stays unchanged.
    injectSubscriptionService(instance, subscriptionServiceProvider.get());
  }

  public static void injectSubscriptionService(SubscriptionDialogPresenter instance,
      SubscriptionService subscriptionService) {
    instance.subscriptionService = subscriptionService;
  }
}
