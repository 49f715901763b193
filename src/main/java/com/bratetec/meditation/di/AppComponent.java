/*
 * Declares the singleton-scoped Dagger component over the app, network, API service and audio
 * modules, and lists the objects it can fill after they are created. Each inject takes an instance
 * built elsewhere and sets its injected members from the graph, so callers must run it before
 * reading those members. Because the component is @Singleton, providers marked @Singleton in the
 * four modules yield one object per component.
 */
package com.bratetec.meditation.di;

import com.bratetec.meditation.MyApplication;
import com.bratetec.meditation.di.module.APIServiceModule;
import com.bratetec.meditation.di.module.AppModule;
import com.bratetec.meditation.di.module.AudioPlayerModule;
import com.bratetec.meditation.di.module.NetworkModule;
import com.bratetec.meditation.ui.activity.main.MainActivityPresenter;
import com.bratetec.meditation.ui.activity.splash.SplashActivity;
import com.bratetec.meditation.ui.activity.splash.SplashActivityPresenter;
import com.bratetec.meditation.ui.activity.tour.TourActivityPresenter;
import com.bratetec.meditation.ui.dialog_fragment.category_filter.CategoryFilterDialogPresenter;
import com.bratetec.meditation.ui.dialog_fragment.subscription.SubscriptionDialogPresenter;
import com.bratetec.meditation.ui.fragment.favorite_screen.FavoriteFragmentPresenter;
import com.bratetec.meditation.ui.fragment.home_screen.HomeFragmentPresenter;
import com.bratetec.meditation.ui.fragment.left_menu.LeftMenuFragmentPresenter;
import com.bratetec.meditation.ui.fragment.meditation_details.MeditationDetailsPresenter;
import com.bratetec.meditation.ui.fragment.player.PlayerFragment;
import com.bratetec.meditation.ui.fragment.player.PlayerFragmentPresenter;
import com.bratetec.meditation.ui.fragment.review.ReviewFragmentPresenter;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The app's object graph; DaggerAppComponent implements it.
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class, APIServiceModule.class, AudioPlayerModule.class})
public interface AppComponent {
  // Gives the application the media manager and the accounts service.
  void inject(MyApplication myApplication);

  // The implementation sets nothing here; the same holds for the main, tour and category filter
  // presenters.
  void inject(SplashActivity splashActivity);

  void inject(SplashActivityPresenter presenter);

  void inject(MainActivityPresenter presenter);

  void inject(TourActivityPresenter presenter);

  void inject(CategoryFilterDialogPresenter presenter);

  void inject(SubscriptionDialogPresenter presenter);

  void inject(HomeFragmentPresenter presenter);

  void inject(FavoriteFragmentPresenter presenter);

  void inject(LeftMenuFragmentPresenter presenter);

  void inject(MeditationDetailsPresenter presenter);

  // The fragment gets the same MediaManager the application holds.
  void inject(PlayerFragment playerFragment);

  void inject(PlayerFragmentPresenter presenter);

  // Receives both the reviews and the files service.
  void inject(ReviewFragmentPresenter presenter);
}
