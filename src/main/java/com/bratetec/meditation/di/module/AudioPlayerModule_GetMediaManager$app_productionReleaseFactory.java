/*
 * Builds a MediaManager by resolving a Context from its provider and passing it to the
 * audio-player module's media-manager method. The module's return is checked for null, so
 * injection either gets a MediaManager or fails.
 */
package com.bratetec.meditation.di.module;

import android.content.Context;

import co.mobiwise.library.media.MediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioPlayerModule_GetMediaManager$app_productionReleaseFactory implements Factory<MediaManager> {
  private final AudioPlayerModule module;

  /**
   * This provider is resolved on every get(), so the Context is not fixed at construction.
   */
  private final Provider<Context> contextProvider;

  public AudioPlayerModule_GetMediaManager$app_productionReleaseFactory(AudioPlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaManager get() {
    // Each call looks up a Context and then calls the module, and no MediaManager is kept between
    // calls.
    return getMediaManager$app_productionRelease(module, contextProvider.get());
  }

  public static AudioPlayerModule_GetMediaManager$app_productionReleaseFactory create(
      AudioPlayerModule module, Provider<Context> contextProvider) {
    return new AudioPlayerModule_GetMediaManager$app_productionReleaseFactory(module, contextProvider);
  }

  public static MediaManager getMediaManager$app_productionRelease(AudioPlayerModule instance,
      Context context) {
    // checkNotNull makes a null MediaManager from the module throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(instance.getMediaManager$app_productionRelease(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
