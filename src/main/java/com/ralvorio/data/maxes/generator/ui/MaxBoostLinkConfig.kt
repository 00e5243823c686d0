package com.ralvorio.data.maxes.generator.ui

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.deeplink.ui.generators.LinkConfig
import kotlinx.parcelize.Parcelize

/**
 * Max Boost Link Config
 *
 * @property deepLinkHost The Deeplink Host
 * @property deepLinkPath The Deeplink Path
 * @property userId The User ID
 * @property firstName The User First Name
 * @property referralCode The Referral Code
 * @property campaignName The Campaign Name
 */
@Parcelize
data class MaxBoostLinkConfig(
    val deepLinkHost: String,
    val deepLinkPath: String,
    val userId: String,
    val firstName: String,
    val referralCode: String? = null,
    val campaignName: String? = null,
): LinkConfig
