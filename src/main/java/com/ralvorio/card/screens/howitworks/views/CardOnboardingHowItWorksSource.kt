/*
 * Entry points for the how-it-works sheet, parcelable so they travel in fragment arguments.
 */
package com.ralvorio.card.screens.howitworks.views

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CardOnboardingHowItWorksSource : Parcelable {
    LEGACY_ONBOARDING,
    DISCOVERY_TILE,
    WAITLIST_ONBOARDING,
    WAITLIST_DASHBOARD
}
