/*
 * Models what the max reveal screen renders: Loading until content is ready, then Content carrying
 * lottie ids, timing, progress and the text bundle.
 */
package com.ralvorio.maxes.maxreveal

import com.ralvorio.data.onboarding.onboardingprogress.Progress

sealed interface MaxRevealViewState {

    /**
     * Progress is null unless it is supplied. The lottie fields hold raw resource ids, and both
     * are 0 for the non-v2 skip scenario.
     */
    data class Content(
        val progressLottie: Int,
        val progressCheckmarkLottie: Int,
        val animationSpeed: Float,
        val slideDurationInMillis: Long,
        val showV2: Boolean = false,
        val progress: Progress? = null,
        val stringResources: MaxRevealStringResources,
    ) : MaxRevealViewState

    data object Loading : MaxRevealViewState

    /**
     * Holds already-resolved strings from config vars, not resource ids.
     */
    data class MaxRevealStringResources(
        val titleText: String,
        val journeyStartText: String,
        val theStartText: String,
        val ralvoRioKnowYouBetterText: String,
        val amountGrowText: String,
        val likelyToGrowText: String,
        val boostLaterText: String,
        val boostText: String,
        val earlyPayText: String,
        val paidEarlierText: String,
        val balanceShieldText: String,
        val customizableAlertsText: String,
        val tapToContinueText: String,
        val ctaContinueText: String,
    )
}
