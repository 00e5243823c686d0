/*
 * Turns a referral config into a deep link string. The path is the host followed by "referral",
 * then fixed inbound, type and campaign parameters and the extras. When the experiment flag is on,
 * a code is fetched from the repository for the campaign name. A failed fetch is logged and
 * returned as the result; a successful one is kept in referralCode and added to the link.
 */
package com.ralvorio.lib.referrals.deeplink.ui.generator

import android.net.Uri
import com.ralvorio.core.Try
import com.ralvorio.data.referrals.repo.ReferralCodeRepository
import com.ralvorio.deeplink.ui.generators.LinkConfig
import com.ralvorio.deeplink.ui.generators.LinkGenerator
import com.ralvorio.platform.services.logger.LoggerManagers

class RalvorioReferralDeepLinkGenerator(
    private val referralCodeRepository: ReferralCodeRepository
) : LinkGenerator<RalvorioReferralDeepLinkConfig> {

    /**
     * Holds the code from the most recent successful fetch and is never cleared, so it keeps an
     * older value when a later call skips the fetch.
     */
    var referralCode: String? = null

    override suspend fun generateLink(linkConfig: LinkConfig, key: String): Try<String> {
        // An unchecked cast: any other LinkConfig type throws a ClassCastException here.
        val config = linkConfig as RalvorioReferralDeepLinkConfig
        val referralCampaignName = config.referralCampaignName
        val deeplinkUri = Uri.parse("${config.deepLinkHost}referral")
            .buildUpon()
            .appendQueryParameter("inbound", "true")
            .appendQueryParameter("type", config.referralType.value)
            .appendQueryParameter("campaign", referralCampaignName)
            .apply {
                // Extras are appended, not replaced, so an extra named "type" adds a second type
                // parameter.
                config.extras.forEach { (key, value) ->
                    appendQueryParameter(key, value)
                }
            }

        if (ReferralCodeExperimentDataModel.experimentEnabled) {
            when (val referralCodeResult = referralCodeRepository.fetchReferralCode(referralCampaignName)) {
                is Try.Failure -> {
                    LoggerManagers.getManager().logErrorWithDefaults(referralCodeResult.exception, "Unable to generate referral Code")
                    return referralCodeResult
                }
                is Try.Success -> {
                    referralCode = referralCodeResult.value
                    deeplinkUri.appendQueryParameter("referralCode", referralCodeResult.value)
                }
            }
        }

        val deeplinkString = deeplinkUri.build().toString()
        return Try.Success(deeplinkString)
    }
}
