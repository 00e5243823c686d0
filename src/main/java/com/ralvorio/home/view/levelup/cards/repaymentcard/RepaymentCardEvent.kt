/*
 * Defines the analytics events a repayment reminder card emits, each exposing a property map.
 * Subtypes merge their own keys with the base map, and because super.properties is added last, its
 * "cardType" entry wins on any key clash.
 */
package com.ralvorio.home.view.levelup.cards.repaymentcard

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class RepaymentCardEvent : LevelUpCardEvent {
    /**
     * ReminderDismissed reports only this shared map.
     */
    override val properties: Map<String, Any?> = mapOf("cardType" to "Repayment Date Reminder Card")

    companion object

    object ReminderDismissed : RepaymentCardEvent()

    data class TurnOnAutopay(
        val cardToken: String,
        val daysApart: Int
    ) : RepaymentCardEvent() {
        /**
         * Computed on each access, so it always reflects daysApart as paymentDueInXDay.
         */
        override val properties: Map<String, Any?>
            get() = mapOf(
                "autoPayStatus" to false,
                "buttonName" to "Turn on AutoPay",
                "buttonText" to "Turn on AutoPay",
                "isMakePaymentButtonVisible" to false,
                "paymentDueInXDay" to daysApart
            ) + super.properties
    }

    data class MakePayment(
        val isAutoPayOn: Boolean?,
        val daysApart: Int?,
        val isFromSecurityInterest: Boolean = false
    ) : RepaymentCardEvent() {
        /**
         * Null isAutoPayOn or daysApart still adds those keys, with null values.
         */
        override val properties: Map<String, Any?>
            get() = mapOf(
                "autoPayStatus" to isAutoPayOn,
                "isMakePaymentButtonVisible" to true,
                "paymentDueInXDay" to daysApart
            ) + if (isFromSecurityInterest) {
                // Only the security-interest path adds cardName; the default false gives
                // buttonName "Make Payment".
                mapOf(
                    "buttonName" to "Make a payment now",
                    "buttonText" to "Make a payment now",
                    "cardName" to "Security Interest"
                )
            } else {
                mapOf("buttonName" to "Make Payment", "buttonText" to "Make Payment")
            } + super.properties
    }
}
