/*
 * Sets favoriteService on an existing PlayerFragmentPresenter from a Provider saved at
 * construction. injectMembers reads the Provider and forwards to the static injectFavoriteService,
 * which other code can call with its own value.
 */
package com.bratetec.meditation.ui.fragment.player;

import com.bratetec.meditation.serviceAPI.apiservice.FavoriteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragmentPresenter_MembersInjector implements MembersInjector<PlayerFragmentPresenter> {
  private final Provider<FavoriteService> favoriteServiceProvider;

  public PlayerFragmentPresenter_MembersInjector(
      Provider<FavoriteService> favoriteServiceProvider) {
    this.favoriteServiceProvider = favoriteServiceProvider;
  }

  public static MembersInjector<PlayerFragmentPresenter> create(
      Provider<FavoriteService> favoriteServiceProvider) {
    return new PlayerFragmentPresenter_MembersInjector(favoriteServiceProvider);
  }

  @Override
  public void injectMembers(PlayerFragmentPresenter instance) {
    // get runs on each call, and whether the same object comes back depends on the binding.
    injectFavoriteService(instance, favoriteServiceProvider.get());
  }

  public static void injectFavoriteService(PlayerFragmentPresenter instance,
      FavoriteService favoriteService) {
    instance.favoriteService = favoriteService;
  }
}
