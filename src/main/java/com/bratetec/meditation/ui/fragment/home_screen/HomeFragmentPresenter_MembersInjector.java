/*
 * Assigns the coursesService field of an existing HomeFragmentPresenter from a Provider captured
 * when the injector is built via create or the constructor. injectMembers calls get once per
 * invocation and passes the result to the static setter, which can also be used directly.
 */
package com.bratetec.meditation.ui.fragment.home_screen;

import com.bratetec.meditation.serviceAPI.apiservice.CoursesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentPresenter_MembersInjector implements MembersInjector<HomeFragmentPresenter> {
  private final Provider<CoursesService> coursesServiceProvider;

  public HomeFragmentPresenter_MembersInjector(Provider<CoursesService> coursesServiceProvider) {
    this.coursesServiceProvider = coursesServiceProvider;
  }

  public static MembersInjector<HomeFragmentPresenter> create(
      Provider<CoursesService> coursesServiceProvider) {
    return new HomeFragmentPresenter_MembersInjector(coursesServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragmentPresenter instance) {
    injectCoursesService(instance, coursesServiceProvider.get());
  }

  public static void injectCoursesService(HomeFragmentPresenter instance,
      CoursesService coursesService) {
    // This is a plain field write with no null check on the value.
    instance.coursesService = coursesService;
  }
}
