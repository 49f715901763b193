/*
 * Injects two services into an existing FavoriteFragmentPresenter, coursesService and
 * favoriteService, each from its own Provider stored at construction. injectMembers resolves both
 * Providers and routes the values through the static setters, which other code may also call to
 * set one field alone. The injector holds no per-presenter state, so one instance can inject many
 * presenters.
 */
package com.bratetec.meditation.ui.fragment.favorite_screen;

import com.bratetec.meditation.serviceAPI.apiservice.CoursesService;
import com.bratetec.meditation.serviceAPI.apiservice.FavoriteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteFragmentPresenter_MembersInjector implements MembersInjector<FavoriteFragmentPresenter> {
  private final Provider<CoursesService> coursesServiceProvider;

  private final Provider<FavoriteService> favoriteServiceProvider;

  public FavoriteFragmentPresenter_MembersInjector(Provider<CoursesService> coursesServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider) {
    this.coursesServiceProvider = coursesServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
  }

  public static MembersInjector<FavoriteFragmentPresenter> create(
      Provider<CoursesService> coursesServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider) {
    return new FavoriteFragmentPresenter_MembersInjector(coursesServiceProvider, favoriteServiceProvider);
  }

  @Override
  public void injectMembers(FavoriteFragmentPresenter instance) {
    // Courses is fetched and assigned before favorites. If the second get throws, coursesService
    // is already set while favoriteService is not.
    injectCoursesService(instance, coursesServiceProvider.get());
    injectFavoriteService(instance, favoriteServiceProvider.get());
  }

  public static void injectCoursesService(FavoriteFragmentPresenter instance,
      CoursesService coursesService) {
    instance.coursesService = coursesService;
  }

  public static void injectFavoriteService(FavoriteFragmentPresenter instance,
      FavoriteService favoriteService) {
    instance.favoriteService = favoriteService;
  }
}
