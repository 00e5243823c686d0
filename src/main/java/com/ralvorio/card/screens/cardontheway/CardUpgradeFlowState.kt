/*
 * Immutable state for the card upgrade flow: bank name, last four digits, fee status and an
 * optional arrival date.
 */
package com.ralvorio.card.screens.cardontheway

import com.ralvorio.card.screens.termsandconditions.state.CardFeeStatus

data class CardUpgradeFlowState(
    val bankName: String = "",
    val bankLastFour: String = "",
    val cardFeeStatus: CardFeeStatus = CardFeeStatus.NotCharged,
    val expectedArrivalDate: String? = null,
)
