/*
 * Dagger module that binds the rating repository and the in-app review manager provider interfaces
 * to their implementation classes, with one instance of each per AppRating scope.
 */
package com.ralvorio.ratings.di

import com.ralvorio.ratings.data.AppRatingRepository
import com.ralvorio.ratings.data.AppRatingRepositoryImpl
import com.ralvorio.ratings.data.InAppReviewManagerProvider
import com.ralvorio.ratings.data.InAppReviewManagerProviderImpl
import dagger.Binds
import dagger.Module

@Module
internal interface AppRatingBindsModule {
    @Binds
    @AppRatingScope
    fun bindsAppRatingRepository(impl: AppRatingRepositoryImpl): AppRatingRepository

    @Binds
    @AppRatingScope
    fun bindsInAppReviewManagerProvider(impl: InAppReviewManagerProviderImpl): InAppReviewManagerProvider
}
