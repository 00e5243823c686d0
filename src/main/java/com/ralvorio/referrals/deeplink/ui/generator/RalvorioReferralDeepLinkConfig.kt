/*
 * Parcelable value carrying a referral type, campaign name, deep link host and string extras
 * between Android components.
 */
package com.ralvorio.referrals.deeplink.ui.generator

import android.os.Parcelable
import com.ralvorio.deeplink.referrals.ReferralType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalvorioReferralDeepLinkConfig(
    val referralType: ReferralType,
    val referralCampaignName: String,
    val deepLinkHost: String,
    val extras: Map<String, String>
) : Parcelable
