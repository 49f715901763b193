/*
 * Provides the six API service wrappers, each constructed around the one APIServer that
 * NetworkModule creates. Each is @Singleton, so the component builds a service on first request
 * and hands the same object to every presenter afterwards.
 */
package com.bratetec.meditation.di.module

import com.bratetec.meditation.serviceAPI.apiconfig.APIServer
import com.bratetec.meditation.serviceAPI.apiservice.AccountsService
import com.bratetec.meditation.serviceAPI.apiservice.CoursesService
import com.bratetec.meditation.serviceAPI.apiservice.FavoriteService
import com.bratetec.meditation.serviceAPI.apiservice.FilesService
import com.bratetec.meditation.serviceAPI.apiservice.ReviewsService
import com.bratetec.meditation.serviceAPI.apiservice.SubscriptionService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class APIServiceModule {
    /**
     * None of the services takes another as a dependency; each needs only APIServer.
     */
    @Provides
    @Singleton
    internal fun getAccountsService(apiServer: APIServer) = AccountsService(apiServer)

    @Provides
    @Singleton
    internal fun getCoursesService(apiServer: APIServer) = CoursesService(apiServer)

    @Provides
    @Singleton
    internal fun getFavoriteService(apiServer: APIServer) = FavoriteService(apiServer)

    @Provides
    @Singleton
    internal fun getFilesService(apiServer: APIServer) = FilesService(apiServer)

    @Provides
    @Singleton
    internal fun getReviewsService(apiServer: APIServer) = ReviewsService(apiServer)

    @Provides
    @Singleton
    internal fun getSubscriptionService(apiServer: APIServer) = SubscriptionService(apiServer)
}
