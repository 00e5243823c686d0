/*
 * Chooses the home-screen referral icon: a gift icon while the incentivized campaign is disabled,
 * otherwise styled text built from a dynamic-content template with the referrer reward amount
 * filled in.
 */
package com.ralvorio.referrals.home

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel
import com.ralvorio.tools.configuration.Configurable
import com.ralvorio.ui.util.style.asStyleableText

/**
 * Config Vars read from DCM
 */

class ReferralHomescreenIconConfigVars(
    private val incentivizedCampaignDataModel: IncentivizedCampaignDataModel,
) {
    /**
     * The escaped dollar keeps the placeholder as literal text so the getter below can replace it.
     */
    private val remoteReferralIconText: String by Configurable(
        "EARN \${referrer_reward_amount}",
        "com_referral_icon_staticText",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Computed on every read from the current campaign state and template.
     */
    val referralIconType: ReferralIconType
        get() = if (!incentivizedCampaignDataModel.enabled) {
            ReferralIconType.StaticGiftIcon
        } else {
            // With the literal template and an amount of 10, this yields "EARN 10".
            ReferralIconType.StaticText(
                remoteReferralIconText.replace(
                    oldValue = "\${referrer_reward_amount}",
                    newValue = incentivizedCampaignDataModel.referrerRewardAmountInDollars,
                ).asStyleableText()
            )
        }

    companion object
}
