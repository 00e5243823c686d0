/*
 * Builds the link part of a referral share message, adding the uppercased code when the link data
 * has one.
 */
package com.ralvorio.referrals.models

import com.ralvorio.data.referrals.model.ReferralLinkData
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object ReferralMessageDataModel {

    private val shareLinkSuffixConfig = Configurable("{referral_link}", "com_referrals_shareTextSuffix", ConfigurationSourceType.DynamicContent)
    private val shareTextConfig = Configurable("Why wait for payday? Get Paybridge, go to work as usual, & get up to $100/day from your pay as needed. Pay Paybridge back on payday, & tip what you'd like – even $0.", "com_referrals_shareText", ConfigurationSourceType.DynamicContent)

    val referralsShareLinkSuffix by shareLinkSuffixConfig

    val referralsShareText by shareTextConfig

    fun ReferralLinkData.buildShareText(): String {
        // A non-null code fills the fixed template, so code "ab1" gives "Use my code: AB1 or click
        // here: {referral_link}". A null code falls back to the configured suffix.
        val referralCodeSuffix = code?.let {
            "Use my code: {referral_code} or click here: {referral_link}".replace("{referral_code}", it.uppercase())
        } ?: referralsShareLinkSuffix

        // The url fills each {referral_link}, so the default suffix yields the url alone.
        val urlSuffix = referralCodeSuffix.replace("{referral_link}", url)

        return urlSuffix
    }

}
