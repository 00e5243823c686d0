/*
 * Defines the referral footer card's analytics events, each reporting a cardType property; the
 * click event adds a buttonName entry on top of it.
 */
package com.ralvorio.home.view.levelup.cards.referral

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class ReferralFooterCardEvent : LevelUpCardEvent {
    val CardType: Map<String, String> = mapOf("cardType" to "Referral Footer Card")

    data object OnClick : ReferralFooterCardEvent() {
        // The map plus puts both keys into one map of two entries, since they do not overlap.
        override val properties: Map<String, String>
            get() = mapOf("buttonName" to "Referral Footer CTA") + CardType
    }

    override val properties: Map<String, String>
        get() = CardType
}
