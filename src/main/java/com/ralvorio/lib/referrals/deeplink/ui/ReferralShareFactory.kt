/*
 * Contract for producing referral links and share intents. The three create methods build the
 * Adjust, short-link and deep-link configs that fetchReferralLink takes to produce a referral URL
 * and code. createShareOptions turns a share message and tracker data into an intent to launch.
 */
package com.ralvorio.lib.referrals.deeplink.ui

import android.content.Context
import com.ralvorio.core.Try
import com.ralvorio.data.referrals.model.ReferralLinkData
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkConfig
import com.ralvorio.deeplink.ui.generators.shortlink.ShortLinkConfig
import com.ralvorio.lib.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkConfig

interface ReferralShareFactory {
    /**
     * Returns a Try, so generation errors come back as a failure value instead of being thrown.
     */
    suspend fun fetchReferralLink(
        adjustLinkConfig: AdjustLinkConfig,
        shortLinkConfig: ShortLinkConfig,
        deepLinkConfig: RalvorioReferralDeepLinkConfig
    ): Try<ReferralLinkData>
    /**
     * The returned options carry both the intent and the tracker data, which may differ from the
     * input when the share type changes.
     */
    fun createShareOptions(
        context: Context,
        shareMessage: String,
        trackerData: ReferralTrackerData
    ): StartReferralOptions

    fun createAdjustLinkConfig(campaignName: String): AdjustLinkConfig

    fun createShortLinkConfig(): ShortLinkConfig

    fun createDeepLinkConfig(
        referralType: ReferralType,
        campaignName: String
    ): RalvorioReferralDeepLinkConfig
}
