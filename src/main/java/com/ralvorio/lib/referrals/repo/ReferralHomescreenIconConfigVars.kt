/*
 * Builds the static text for the referral home screen icon from a remotely configurable template,
 * after calling claim on the incentivized campaign model. It then styles the text and wraps the
 * result in ReferralIconType.StaticText.
 */
package com.ralvorio.lib.referrals.repo

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.lib.referrals.model.ReferralIconType
import com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.ui.util.style.buildStyleableText

class ReferralHomescreenIconConfigVars(
    private val incentivizedCampaignDataModel: IncentivizedCampaignDataModel,
    private val referralConfigVar: ReferralConfigVars
) {

    /**
     * The escaped dollar keeps the placeholder literal, so the default is the text "EARN
     * ${referrer_reward_amount}" until dynamic content supplies a value under the given key.
     */
    private val remoteReferralIconTextConfigurable = Configurable(
        "EARN \${referrer_reward_amount}",
        "com_referral_icon_staticText",
        ConfigurationSourceType.DynamicContent
    )

    private val remoteReferralIconText: String by remoteReferralIconTextConfigurable

    fun buildStaticText(): ReferralIconType.StaticText {
        incentivizedCampaignDataModel.claim()

        val text = remoteReferralIconText.replace("\${referrer_reward_amount}", referralConfigVar.supportUrl)
        val styledText = text.buildStyleableText()

        return ReferralIconType.StaticText(styledText)
    }
}
