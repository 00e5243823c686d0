/*
 * Parcelable names of the screen, CTA and close element used for tracking the referral input.
 */
package com.ralvorio.onboarding.referral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralInputTrackingConfig(
    val screenName: String,
    val ctaElementName: String,
    val closeElementName: String,
) : Parcelable {
    companion object
}
