/*
 * Defines the referral reward pending card's two click events. Both report the same single
 * cardType property and add nothing of their own.
 */
package com.ralvorio.home.view.levelup.cards.referral

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class ReferralRewardPendingCardEvent : LevelUpCardEvent {
    val cardType: Map<String, String> = mapOf("cardType" to "Referral Reward Pending Card")

    object OnClick : ReferralRewardPendingCardEvent()

    object OnClickReferrerCard : ReferralRewardPendingCardEvent()

    override val properties: Map<String, String>
        get() = cardType
}
