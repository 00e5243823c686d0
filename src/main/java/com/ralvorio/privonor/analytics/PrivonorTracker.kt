package com.ralvorio.privonor.analytics

import com.ralvorio.data.privonor.repo.uistate.PrivonorBonusBannerState
import com.ralvorio.routing.IntentKey

/**
 * Analytics events for the Privonor screens. Most methods take the source and derive the funnel type
 * from it. trackLearnMoreAndTc and trackLearnMoreCta take the funnel type string as is.
 */
internal interface PrivonorTracker {
    fun trackLandingPageAge(source: IntentKey.Privonor.PrivonorSource?)

    fun trackLearnMoreAndTc(source: String)

    fun trackLandingPageAgeCta(
        source: IntentKey.Privonor.PrivonorSource?,
        payload: String?,
    )

    fun trackWebviewOpened(source: IntentKey.Privonor.PrivonorSource?)

    fun trackCashEarnedDetailsCta(
        source: IntentKey.Privonor.PrivonorSource?,
        buttonContext: String,
    )

    fun trackLandingPageCta(
        source: IntentKey.Privonor.PrivonorSource?,
        buttonContext: String,
    )

    fun trackCashEarnedDetails(
        source: IntentKey.Privonor.PrivonorSource?,
        privonorBonusBannerState: PrivonorBonusBannerState?,
    )

    fun trackLearnMoreCta(source: String)

    fun trackLandingPage(
        source: IntentKey.Privonor.PrivonorSource?,
        privonorBonusBannerState: PrivonorBonusBannerState?,
    )
}
