/*
 * Supplies the referral footer card on the level-up screen as a single-value flow. When
 * isSupportChatEnabled is true, it emits a Content card whose title, description and button text
 * come from config strings, with the referrer reward token filled in. Otherwise it emits Hidden.
 * dismiss and toggle are no-ops, so only that flag decides whether the card shows.
 */
package com.ralvorio.home.view.levelup.cardproviders.referral

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.referral.ReferralFooterCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ReferralFooterCardProvider(
    private val referralConfigVars: ReferralConfigVars
) : LevelUpCardProvider<LevelUpCardModel> {
    /**
     * Intentionally empty: dismissing has no effect on what cardFlow emits.
     */
    override fun dismiss() { }

    /**
     * The visible argument is ignored.
     */
    override suspend fun toggle(visible: Boolean) { }

    /**
     * The custom getter reads the flag again on each access and builds a new flow each time.
     * flowOf emits one value and then completes, so a flow already being collected does not react
     * to later flag changes.
     */
    override val cardFlow: Flow<LevelUpCardModel> get() {
        return if (referralConfigVars.isSupportChatEnabled) {
            // The same builder supplies both the light and dark styles, so the two are identical.
            flowOf(ReferralFooterCardModel.Content(HomeCardModel(
                template = "referral-reward-pending-template",
                lightStyle = buildCardStyle(),
                darkStyle = buildCardStyle()
            )))
        } else {
            // Collectors receive an explicit Hidden value rather than an empty flow.
            flowOf(ReferralFooterCardModel.Hidden)
        }
    }

    fun buildCardStyle(): HomeCardStyleC {
        // The "\$" escape keeps ${referrer_reward_amount} as literal text. The replace call passes
        // false for ignoreCase, so matching is case-sensitive, and it replaces every occurrence.
        // For example, "Get ${referrer_reward_amount}" with an amount of "25" becomes "Get 25".
        // All image fields are null.
        return HomeCardStyleC(
            backgroundColor = "F1E7FF",
            leftImageUrl = null,
            leftImageAsset = null,
            placeholderLeftImageUrl = null,
            title = Message(
                referralConfigVars.dialogTitle
                    .replace("\${referrer_reward_amount}", referralConfigVars.referrerRewardAmount, false),
                "711AA8"
            ),
            description = Message(
                referralConfigVars.qrCodeCaption
                    .replace("\${referrer_reward_amount}", referralConfigVars.referrerRewardAmount, false),
                "711AA8"
            ),
            button = Message(
                referralConfigVars.whatsAppMessage
                    .replace("\${referrer_reward_amount}", referralConfigVars.referrerRewardAmount, false),
                ""
            ),
            closeButton = CloseButton(false, "484848")
        )
    }
}
