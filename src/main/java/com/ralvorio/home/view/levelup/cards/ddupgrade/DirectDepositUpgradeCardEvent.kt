/*
 * Defines the events that direct-deposit upgrade cards send to the level-up listener, each
 * carrying an analytics properties map. The base map tags only the card type. Reentry builds its
 * map from the card model's content, DirectDepositInfo uses a fixed map, and Dismiss keeps the
 * base map.
 */
package com.ralvorio.home.view.levelup.cards.ddupgrade

import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositCardType
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositUpgradePendingAlertCardModel
import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class DirectDepositUpgradeCardEvent : LevelUpCardEvent {

    override val properties: Map<String, String?> = mapOf("cardType" to "DD Upgrade Card")

    companion object {}

    data class Reentry(val cardModel: DirectDepositUpgradePendingAlertCardModel.Content) : DirectDepositUpgradeCardEvent() {
        /**
         * The getter is re-evaluated on every read. The content entries never include cardType, so
         * the added map supplies it: an Upsell card yields cardName "DDUpgrade PPM Upsell" with
         * cardType "DD Upgrade Card", while EarlyPayPayrollSwitchFailed yields "Direct Deposit
         * Switch Failed" with "Account Upgrade Pending Card".
         */
        override val properties: Map<String, String?>
            get() = mapOf(
                "buttonName" to "Primary Action",
                "buttonText" to cardModel.content.actionText,
                "alertText" to cardModel.content.description,
                "cardName" to when (cardModel.content.cardType) {
                    // This when has no else branch, so a new card type will not compile until it
                    // is mapped here.
                    DirectDepositCardType.EarlyPayPayrollSwitchFailed,
                    DirectDepositCardType.PayrollProviderFailed -> "Direct Deposit Switch Failed"
                    DirectDepositCardType.Upsell -> "DDUpgrade PPM Upsell"
                    DirectDepositCardType.Reentry -> "Resume Upgrade"
                },
            ) + when (cardModel.content.cardType) {
                DirectDepositCardType.EarlyPayPayrollSwitchFailed -> mapOf("cardType" to "Account Upgrade Pending Card")
                else -> super.properties
            }
    }

    data class DirectDepositInfo(val actionText: String?, val showAtomicFlow: Boolean) : DirectDepositUpgradeCardEvent() {
        /**
         * Replaces the base map rather than extending it, and buttonText is null whenever
         * actionText is.
         */
        override val properties: Map<String, String?>
            get() = mapOf(
                "cardType" to "Account Upgrade Pending Card",
                "cardName" to "Direct Deposit Switch Complete",
                "buttonName" to "Primary Action",
                "buttonText" to actionText,
            )
    }

    object Dismiss : DirectDepositUpgradeCardEvent()
}
