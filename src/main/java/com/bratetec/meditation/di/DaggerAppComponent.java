/*
 * Builds the whole provider graph once, in its constructor, and serves every inject call from it.
 * DoubleCheck wraps each scoped provider, so the first get creates the object and later gets
 * return it. That gives one interceptor, HTTP client, Retrofit and APIServer, one of each of the
 * six services and one MediaManager per component. The context provider is the only unwrapped one.
 * Builder is the sole way in: it demands an AppModule and makes the other three modules itself.
 * Inject methods either hand a value just got to a static injectX helper or give providers to a
 * MembersInjector; four of them inject nothing.
 */
package com.bratetec.meditation.di;

import android.content.Context;

import co.mobiwise.library.media.MediaManager;

import com.bratetec.meditation.MyApplication;
import com.bratetec.meditation.MyApplication_MembersInjector;
import com.bratetec.meditation.di.module.*;
import com.bratetec.meditation.serviceAPI.apiconfig.APIServer;
import com.bratetec.meditation.serviceAPI.apiservice.*;
import com.bratetec.meditation.ui.activity.main.MainActivityPresenter;
import com.bratetec.meditation.ui.activity.splash.SplashActivity;
import com.bratetec.meditation.ui.activity.splash.SplashActivityPresenter;
import com.bratetec.meditation.ui.activity.splash.SplashActivityPresenter_MembersInjector;
import com.bratetec.meditation.ui.activity.tour.TourActivityPresenter;
import com.bratetec.meditation.ui.dialog_fragment.category_filter.CategoryFilterDialogPresenter;
import com.bratetec.meditation.ui.dialog_fragment.subscription.SubscriptionDialogPresenter;
import com.bratetec.meditation.ui.dialog_fragment.subscription.SubscriptionDialogPresenter_MembersInjector;
import com.bratetec.meditation.ui.fragment.favorite_screen.FavoriteFragmentPresenter;
import com.bratetec.meditation.ui.fragment.favorite_screen.FavoriteFragmentPresenter_MembersInjector;
import com.bratetec.meditation.ui.fragment.home_screen.HomeFragmentPresenter;
import com.bratetec.meditation.ui.fragment.home_screen.HomeFragmentPresenter_MembersInjector;
import com.bratetec.meditation.ui.fragment.left_menu.LeftMenuFragmentPresenter;
import com.bratetec.meditation.ui.fragment.left_menu.LeftMenuFragmentPresenter_MembersInjector;
import com.bratetec.meditation.ui.fragment.meditation_details.MeditationDetailsPresenter;
import com.bratetec.meditation.ui.fragment.meditation_details.MeditationDetailsPresenter_MembersInjector;
import com.bratetec.meditation.ui.fragment.player.PlayerFragment;
import com.bratetec.meditation.ui.fragment.player.PlayerFragmentPresenter;
import com.bratetec.meditation.ui.fragment.player.PlayerFragmentPresenter_MembersInjector;
import com.bratetec.meditation.ui.fragment.player.PlayerFragment_MembersInjector;
import com.bratetec.meditation.ui.fragment.review.ReviewFragmentPresenter;
import com.bratetec.meditation.ui.fragment.review.ReviewFragmentPresenter_MembersInjector;
import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Joins the module factories and the members injectors. The network stack, the services and the
 * media manager are kept once per component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, since AppModule's provider is unscoped; each get calls into
   * AppModule, which returns the same application every time.
   */
  private Provider<Context> getApplicationContextProvider;

  private Provider<APIServer> getAPIServerProvider;

  private Provider<AccountsService> getAccountsServiceProvider;

  private Provider<CoursesService> getCoursesServiceProvider;

  private Provider<FavoriteService> getFavoriteServiceProvider;

  private Provider<FilesService> getFilesServiceProvider;

  private Provider<ReviewsService> getReviewsServiceProvider;

  private Provider<SubscriptionService> getSubscriptionServiceProvider;

  private Provider<MediaManager> getMediaManagerProvider;

  private DaggerAppComponent(AppModule appModule, NetworkModule networkModule,
      APIServiceModule apiServiceModule, AudioPlayerModule audioPlayerModule) {
    // Order matters: each factory takes providers built on earlier lines, so moving a line above
    // its dependency would pass a null provider.
    this.getApplicationContextProvider = AppModule_GetApplicationContextFactory.create(appModule);
    // Kept local because only the client below needs it; DoubleCheck still makes one instance.
    Provider<HttpLogInterceptor> getInterceptorProvider = DoubleCheck.provider(NetworkModule_GetInterceptorFactory.create(networkModule));
    // The client from getOkHttpClient, the one that adds the bearer token.
    Provider<OkHttpClient> getOkHttpClientProvider = DoubleCheck.provider(NetworkModule_GetOkHttpClientFactory.create(networkModule, getInterceptorProvider, getApplicationContextProvider));
    // The nonCached Retrofit runs on that token-adding client.
    Provider<Retrofit> getRetrofitNonCachedProvider = DoubleCheck.provider(NetworkModule_GetRetrofitNonCachedFactory.create(networkModule, getOkHttpClientProvider, getApplicationContextProvider));
    // All six service providers below share this one APIServer.
    this.getAPIServerProvider = DoubleCheck.provider(NetworkModule_GetAPIServerFactory.create(networkModule, getRetrofitNonCachedProvider));
    this.getAccountsServiceProvider = DoubleCheck.provider(APIServiceModule_GetAccountsService$app_productionReleaseFactory.create(apiServiceModule, getAPIServerProvider));
    this.getCoursesServiceProvider = DoubleCheck.provider(APIServiceModule_GetCoursesService$app_productionReleaseFactory.create(apiServiceModule, getAPIServerProvider));
    this.getFavoriteServiceProvider = DoubleCheck.provider(APIServiceModule_GetFavoriteService$app_productionReleaseFactory.create(apiServiceModule, getAPIServerProvider));
    this.getFilesServiceProvider = DoubleCheck.provider(APIServiceModule_GetFilesService$app_productionReleaseFactory.create(apiServiceModule, getAPIServerProvider));
    this.getReviewsServiceProvider = DoubleCheck.provider(APIServiceModule_GetReviewsService$app_productionReleaseFactory.create(apiServiceModule, getAPIServerProvider));
    this.getSubscriptionServiceProvider = DoubleCheck.provider(APIServiceModule_GetSubscriptionService$app_productionReleaseFactory.create(apiServiceModule, getAPIServerProvider));
    // Receives the application context rather than an activity's.
    this.getMediaManagerProvider = DoubleCheck.provider(AudioPlayerModule_GetMediaManager$app_productionReleaseFactory.create(audioPlayerModule, getApplicationContextProvider));
  }

  /**
   * Returns a fresh builder; appModule must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyApplication myApplication) {
    // create wraps the two providers; injectMembers reads both at once, so the application gets
    // the shared instances.
    MyApplication_MembersInjector.create(getMediaManagerProvider, getAccountsServiceProvider).injectMembers(myApplication);
  }

  /**
   * Nothing to inject; the call returns without effect.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
  }

  @Override
  public void inject(SplashActivityPresenter presenter) {
    // get returns the single shared AccountsService, created on first use.
    SplashActivityPresenter_MembersInjector.injectAccountsService(presenter, getAccountsServiceProvider.get());
  }

  @Override
  public void inject(MainActivityPresenter presenter) {
  }

  @Override
  public void inject(TourActivityPresenter presenter) {
  }

  @Override
  public void inject(CategoryFilterDialogPresenter presenter) {
  }

  @Override
  public void inject(SubscriptionDialogPresenter presenter) {
    // The dialog presenter gets the one SubscriptionService.
    SubscriptionDialogPresenter_MembersInjector.injectSubscriptionService(presenter, getSubscriptionServiceProvider.get());
  }

  @Override
  public void inject(HomeFragmentPresenter presenter) {
    // The home presenter receives only the courses service.
    HomeFragmentPresenter_MembersInjector.injectCoursesService(presenter, getCoursesServiceProvider.get());
  }

  @Override
  public void inject(FavoriteFragmentPresenter presenter) {
    // Needs both the courses and the favorite service.
    FavoriteFragmentPresenter_MembersInjector.create(getCoursesServiceProvider, getFavoriteServiceProvider).injectMembers(presenter);
  }

  @Override
  public void inject(LeftMenuFragmentPresenter presenter) {
    // The presenter receives the application, not an activity context.
    LeftMenuFragmentPresenter_MembersInjector.injectContext(presenter, getApplicationContextProvider.get());
  }

  @Override
  public void inject(MeditationDetailsPresenter presenter) {
    MeditationDetailsPresenter_MembersInjector.create(getCoursesServiceProvider, getFavoriteServiceProvider).injectMembers(presenter);
  }

  @Override
  public void inject(PlayerFragment playerFragment) {
    // The same MediaManager instance that MyApplication receives.
    PlayerFragment_MembersInjector.injectMediaManager(playerFragment, getMediaManagerProvider.get());
  }

  @Override
  public void inject(PlayerFragmentPresenter presenter) {
    // The player presenter receives only the favorite service.
    PlayerFragmentPresenter_MembersInjector.injectFavoriteService(presenter, getFavoriteServiceProvider.get());
  }

  @Override
  public void inject(ReviewFragmentPresenter presenter) {
    // The reviews and files services both come from the same APIServer chain.
    ReviewFragmentPresenter_MembersInjector.create(getReviewsServiceProvider, getFilesServiceProvider).injectMembers(presenter);
  }

  /**
   * Only AppModule must be supplied; the other modules take no arguments and build creates them.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws NullPointerException here rather than at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A new component means new DoubleCheck providers, so a second build makes a second set of
      // singletons.
      return new DaggerAppComponent(appModule, new NetworkModule(), new APIServiceModule(), new AudioPlayerModule());
    }
  }
}
