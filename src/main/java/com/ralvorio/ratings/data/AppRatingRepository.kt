package com.ralvorio.ratings.data

import com.ralvorio.ratings.models.AppRatingConfiguration
import com.ralvorio.ratings.models.AppRatingCooldownConfiguration
import com.ralvorio.ratings.models.AppRatingDisplayRequestState
import com.ralvorio.ratings.models.AppRatingPromptConfiguration
import com.ralvorio.ratings.models.TriggerId
import com.ralvorio.ratings.triggers.AppRatingTrigger

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the current rating request and per-trigger dismissal counts, and supplies the rating
 * configuration.
 */
interface AppRatingRepository {

    fun getConfiguration(): AppRatingConfiguration

    fun updateRequestStatus(requestStatus: AppRatingDisplayRequestState.RequestStatus)

    /**
     * Null when no request is held.
     */
    fun getActiveTriggerId(): TriggerId?

    fun getRequestState(): Any?

    fun getDismissalCount(triggerId: TriggerId): Int?

    /**
     * Begins a new app rating request.
     */
    fun requestPrompt(promptConfiguration: AppRatingPromptConfiguration, cooldownConfiguration: AppRatingCooldownConfiguration, appRatingTrigger: AppRatingTrigger)

    /**
     * Clears the deferral flag of a deferred request.
     */
    fun clearDeferral()

    /**
     * Observes the state of the most recent app rating request
     */
    fun getStateFlow(): MutableStateFlow<AppRatingDisplayRequestState?>
}
