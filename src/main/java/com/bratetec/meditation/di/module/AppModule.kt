/*
 * Supplies the MyApplication given to its constructor wherever the graph asks for a Context.
 */
package com.bratetec.meditation.di.module

import android.content.Context

import com.bratetec.meditation.MyApplication

import dagger.Module
import dagger.Provides

@Module
class AppModule(private val application: MyApplication) {
    @Provides
    fun getApplicationContext(): Context = application
}
