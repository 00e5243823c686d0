package com.ralvorio.home.data.levelup.cardupgrade

/**
 * Each type carries a description, which the pending alert card logs under the key "description".
 */
sealed interface RalvoRioCardAlertTileType {
    val alertTileDescription: String

    data class QualifyingDepositReceived(
        override val alertTileDescription: String,
        val incentiveAmount: String,
        val isFirstDeposit: Boolean,
        /** No producer sets it yet; false sends the button to deposit setup, as for the other tiles. */
        val hasActivatedTheCard: Boolean = false,
    ) : RalvoRioCardAlertTileType

    data class LowDepositAmount(
        override val alertTileDescription: String,
    ) : RalvoRioCardAlertTileType

    data class LowDepositAmountCardMpo(
        override val alertTileDescription: String,
        val isOnboardingForRalvoRioCard: Boolean = false,
    ) : RalvoRioCardAlertTileType
}
