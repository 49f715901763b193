/*
 * Provides one MediaManager per component, built on the graph's Context, which AppModule supplies
 * as the application.
 */
package com.bratetec.meditation.di.module

import android.content.Context

import co.mobiwise.library.media.MediaManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AudioPlayerModule {
    @Provides
    @Singleton
    internal fun getMediaManager(context: Context): MediaManager = MediaManager(context)
}
