/*
 * Two remotely configurable maps from referral campaign name to text. Each one has a built-in
 * default, a config key, the DynamicContent source and a Gson type for Map<String, String>. Both
 * are exposed as public delegated properties.
 */
package com.ralvorio.onboarding.referral

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

object ReferralCodeInputConfigVars {
    /**
     * Maps a campaign name to its confirmation message, for example "referral_give_10_get_10" to
     * "$10 referral code applied.".
     */
    internal val remoteReferralCampaignMessaging = Configurable(
        mapOf(
            "long-form-referral" to "Referral code applied.",
            "cashout-referral" to "Referral code applied.",
            "maxInfo-referral" to "Referral code applied.",
            "referral_give_10_get_10" to "$10 referral code applied."
        ),
        "ua_referral_campaign_messaging",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<Map<String, String>>() {}.type
    )

    private val referralFaqs = Configurable(
        mapOf(
            "referral_give_10_get_10" to "https://help.example/hc/en-us/articles/All-About-Referrals"
        ),
        "ua_referral_campaign_faqs",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<Map<String, String>>() {}.type
    )

    val remoteReferralCampaignMapping: Map<String, String> by remoteReferralCampaignMessaging

    /**
     * ReferralCodeInput reads this map; only campaigns listed here get a learn-more link.
     */
    val referralFaqMapping: Map<String, String> by referralFaqs
}
