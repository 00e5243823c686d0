package com.ralvorio.ratings.di

import com.ralvorio.ratings.data.AppRatingRepository
import com.ralvorio.ratings.data.AppRatingRepositoryImpl
import com.ralvorio.ratings.data.InAppReviewManagerProvider
import com.ralvorio.ratings.data.InAppReviewManagerProviderImpl

/**
 * Maps each implementation to its interface, so callers depend only on the interface type.
 */
internal interface AppRatingBindsModule {
    @AppRatingScope
    fun bindsAppRatingRepository(impl: AppRatingRepositoryImpl): AppRatingRepository

    @AppRatingScope
    fun bindsInAppReviewManagerProvider(impl: InAppReviewManagerProviderImpl): InAppReviewManagerProvider
}
