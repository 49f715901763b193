/*
 * Completes an already built MeditationDetailsPresenter by setting its coursesService and
 * favoriteService from two Providers supplied at construction. create simply forwards both
 * Providers to the constructor. injectMembers resolves each Provider and passes the value to the
 * matching static setter. Those setters are public, so a single field can be set without a
 * Provider.
 */
package com.bratetec.meditation.ui.fragment.meditation_details;

import com.bratetec.meditation.serviceAPI.apiservice.CoursesService;
import com.bratetec.meditation.serviceAPI.apiservice.FavoriteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeditationDetailsPresenter_MembersInjector implements MembersInjector<MeditationDetailsPresenter> {
  private final Provider<CoursesService> coursesServiceProvider;

  private final Provider<FavoriteService> favoriteServiceProvider;

  public MeditationDetailsPresenter_MembersInjector(
      Provider<CoursesService> coursesServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider) {
    this.coursesServiceProvider = coursesServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
  }

  public static MembersInjector<MeditationDetailsPresenter> create(
      Provider<CoursesService> coursesServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider) {
    return new MeditationDetailsPresenter_MembersInjector(coursesServiceProvider, favoriteServiceProvider);
  }

  @Override
  public void injectMembers(MeditationDetailsPresenter instance) {
    // Order matters only on failure: coursesService is written first, so an exception from the
    // favorites Provider leaves the presenter half filled.
    injectCoursesService(instance, coursesServiceProvider.get());
    injectFavoriteService(instance, favoriteServiceProvider.get());
  }

  public static void injectCoursesService(MeditationDetailsPresenter instance,
      CoursesService coursesService) {
    instance.coursesService = coursesService;
  }

  public static void injectFavoriteService(MeditationDetailsPresenter instance,
      FavoriteService favoriteService) {
    instance.favoriteService = favoriteService;
  }
}
