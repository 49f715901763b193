/*
 * Sets two fields on an existing ReviewFragmentPresenter: reviewService, from a Provider of
 * ReviewsService, and filesService. Both Providers are held from construction. injectMembers
 * resolves them and calls the matching public static setters, which also allow setting one field
 * by hand.
 */
package com.bratetec.meditation.ui.fragment.review;

import com.bratetec.meditation.serviceAPI.apiservice.FilesService;
import com.bratetec.meditation.serviceAPI.apiservice.ReviewsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewFragmentPresenter_MembersInjector implements MembersInjector<ReviewFragmentPresenter> {
  private final Provider<ReviewsService> reviewServiceProvider;

  private final Provider<FilesService> filesServiceProvider;

  public ReviewFragmentPresenter_MembersInjector(Provider<ReviewsService> reviewServiceProvider,
      Provider<FilesService> filesServiceProvider) {
    this.reviewServiceProvider = reviewServiceProvider;
    this.filesServiceProvider = filesServiceProvider;
  }

  public static MembersInjector<ReviewFragmentPresenter> create(
      Provider<ReviewsService> reviewServiceProvider,
      Provider<FilesService> filesServiceProvider) {
    return new ReviewFragmentPresenter_MembersInjector(reviewServiceProvider, filesServiceProvider);
  }

  @Override
  public void injectMembers(ReviewFragmentPresenter instance) {
    // Reviews are resolved and written before files, so a failure in the files Provider leaves
    // reviewService already assigned.
    injectReviewService(instance, reviewServiceProvider.get());
    injectFilesService(instance, filesServiceProvider.get());
  }

  public static void injectReviewService(ReviewFragmentPresenter instance,
      ReviewsService reviewService) {
    instance.reviewService = reviewService;
  }

  public static void injectFilesService(ReviewFragmentPresenter instance,
      FilesService filesService) {
    // There is no null check, so a null value is stored as is.
    instance.filesService = filesService;
  }
}
