/*
 * Gives an existing PlayerFragment its MediaManager from a Provider stored at construction.
 * injectMembers fetches one and writes it through the static injectMediaManager.
 */
package com.bratetec.meditation.ui.fragment.player;

import co.mobiwise.library.media.MediaManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<MediaManager> mediaManagerProvider;

  public PlayerFragment_MembersInjector(Provider<MediaManager> mediaManagerProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MembersInjector<PlayerFragment> create(Provider<MediaManager> mediaManagerProvider) {
    // This is equivalent to calling the constructor.
    return new PlayerFragment_MembersInjector(mediaManagerProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  public static void injectMediaManager(PlayerFragment instance, MediaManager mediaManager) {
    // Assigns the field directly, replacing any MediaManager already there.
    instance.mediaManager = mediaManager;
  }
}
