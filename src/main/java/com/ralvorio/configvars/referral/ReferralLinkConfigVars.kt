/*
 * Declares the referral-link settings, each exposed under a name ending in 2, and
 * buildReferralLink, which turns a campaign name into a shareable link string.
 */
package com.ralvorio.configvars.referral

interface ReferralLinkConfigVars {
    companion object {
    }
    val shortLinkGeneratorEnabled2: Boolean
    val defaultCreative2: String
    val adjustAndroidTracker2: String

    fun buildReferralLink(campaignName: String): String

    val adjustLinkDomain2: String
    val adjustIosTracker2: String
    val deeplinkHost2: String
    val androidRedirectUrl2: String
    val iOSRedirectUrl2: String
}
