/*
 * Defines the contract for the in-app rating flow: exposing configuration, publishing a nullable
 * display request state as a Flow, suspending calls that check eligibility, load or refresh it,
 * and recording user actions on the prompt, banner and screen ratings for a given source or screen
 * context.
 */
package com.ralvorio.ratings

import com.ralvorio.ratings.analytics.AppRatingScreenContext
import com.ralvorio.ratings.analytics.AppRatingSource
import com.ralvorio.ratings.models.AppRatingBannerDismissType
import com.ralvorio.ratings.models.AppRatingConfiguration
import com.ralvorio.ratings.models.AppRatingDisplayRequestState
import com.ralvorio.ratings.triggers.AppRatingTrigger
import com.ralvorio.tracking.models.UserViewedScreenParameters
import kotlinx.coroutines.flow.Flow

interface AppRatingManager {

    val configuration: AppRatingConfiguration

    /**
     * AppRatingPresenter.attach collects this flow: a null value or deferUntilNextStartUp shows
     * nothing, and a PENDING status opens the prompt.
     */
    fun observeDisplayRequestState(): Flow<AppRatingDisplayRequestState?>

    suspend fun checkDisplayEligibilitySuspend()

    suspend fun loadDisplayRequestSuspend()

    suspend fun refresh()

    fun clearDisplayRequest()

    suspend fun handleTriggerSuspend(trigger: AppRatingTrigger)

    fun isRatingEligible(): Boolean

    fun recordBannerDismissed(dismissType: AppRatingBannerDismissType)

    fun recordFeedbackSent(
        externalDestination: String,
        source: AppRatingSource
    )

    fun recordFeedbackStarted(
        comments: String?,
        source: AppRatingSource
    )

    fun recordPromptDeferred(source: AppRatingSource)

    fun recordPromptShown(source: AppRatingSource)

    fun recordRatingSelected(
        rating: Int,
        source: AppRatingSource
    )

    fun recordScreenRating(
        rating: Int,
        screenContext: AppRatingScreenContext
    )

    fun recordScreenViewed(screenName: UserViewedScreenParameters.ScreenName)

    /**
     * Takes the rating as a String, whereas recordRatingSelected and recordScreenRating take an
     * Int.
     */
    fun recordStoreRedirect(
        rating: String,
        source: AppRatingSource
    )

    fun requestDisplay(source: AppRatingSource)

    fun setLastRatingValue(rating: Int)
}
