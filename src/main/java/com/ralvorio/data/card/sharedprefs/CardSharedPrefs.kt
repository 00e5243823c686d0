/*
 * Declares the card state kept on the device: tile visibility flags, account creation time,
 * per-card PIN markers, pending notification campaigns and the onboarding resume point. Per-card
 * markers take a card token, so each card keeps separate values.
 */
package com.ralvorio.data.card.sharedprefs

import java.time.Instant

interface CardSharedPrefs {
    fun getAccountCreationTimestamp(): Instant?
    fun setNotificationStatusTracker(campaignName: String, isPendingStatus: Boolean)

    /**
     * A token never marked reads as not skipped.
     */
    fun setPinSetupSkipped(cardToken: String)
    fun isPinSetupSkipped(cardToken: String): Boolean

    var shouldShowCardWaitlistTile: Boolean
    val shouldShowOffWaitlistCompactTile: Boolean

    val shouldShowRalvoRioCardCompactTile: Boolean
    fun hideRalvoRioCardCompactTile()

    var shouldShowRalvoRioCardTile: Boolean
    var isActivationLoadingTileVisible: Boolean
    fun setPinSet(cardToken: String)
    fun setAccountCreationTimestamp(timestamp: Instant?)

    /** The card onboarding step a returning deep-link user resumes at ("disclaimer", "agreements"); null before any. */
    fun getUserOnboardingReentryLocation(): String?
    fun setUserOnboardingReentryLocation(location: String)
}
