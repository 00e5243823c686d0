/*
 * Defines the events a repayment reminder card can send, and each event carries a properties map
 * for tracking. ReminderDismissed and MakePayment include the shared cardType entry. The other
 * three events report only the trackingProperties they were built with.
 */
package com.ralvorio.home.view.levelup.cards.repaymentcard

import com.ralvorio.core.models.Cents
import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class RalvoRioCardRepaymentCardEvent : LevelUpCardEvent {
    /**
     * Subclasses that keep the default properties, such as ReminderDismissed, report just this
     * single cardType entry.
     */
    internal val baseProperties = mapOf("cardType" to "Repayment Date Reminder Card")

    override val properties: Map<String, Any?>
        get() = baseProperties

    object ReminderDismissed : RalvoRioCardRepaymentCardEvent()

    data class MakeOneTapPayment(
        val paymentAmount: Cents,
        val isClosedCardAccount: Boolean,
        val trackingProperties: Map<String, String>,
    ) : RalvoRioCardRepaymentCardEvent() {
        /**
         * This replaces baseProperties instead of adding to them, so cardType appears only if
         * trackingProperties already contains it.
         */
        override val properties: Map<String, String>
            get() = trackingProperties
    }

    data class NavigateToAutoPayUpsell(
        val previouslyPastDue: Boolean,
        val trackingProperties: Map<String, String>,
    ) : RalvoRioCardRepaymentCardEvent() {
        override val properties: Map<String, String>
            get() = trackingProperties
    }

    data class NavigateToMakeAPayment(
        val isClosedCardAccount: Boolean,
        val trackingProperties: Map<String, String>,
    ) : RalvoRioCardRepaymentCardEvent() {
        override val properties: Map<String, String>
            get() = trackingProperties
    }

    data class MakePayment(
        val isAutoPayOn: Boolean?,
        val daysApart: Int?,
        val isFromSecurityInterest: Boolean = false,
        val isClosedCardAccount: Boolean = false,
    ) : RalvoRioCardRepaymentCardEvent() {

        /**
         * The map is rebuilt on every read. Null isAutoPayOn or daysApart values are stored as
         * null entries, not left out. For example, MakePayment(null, null, true) gives
         * autoPayStatus=null, paymentDueInXDay=null and cardName="Security Interest", with no
         * buttonText.
         */
        override val properties: Map<String, Any?>
            get() =
                buildMap<String, Any?> {
                    put("autoPayStatus", isAutoPayOn)
                    put("isMakePaymentButtonVisible", true)
                    put("paymentDueInXDay", daysApart)

                    // Security-interest payments get a cardName tag, and all other payments get a
                    // buttonText tag instead. The two keys never appear together.
                    if (isFromSecurityInterest) {
                        put("cardName", "Security Interest")
                    } else {
                        put("buttonText", "Make Payment")
                    }
                } + baseProperties
    }
}
