/*
 * Builds the analytics events sent by the cash-out card, each exposing the properties map that
 * LevelUpCardEvent requires. Every subclass builds its own entries from its constructor arguments
 * and then appends eventProperties, so each event carries the cardType entry marking it as a
 * cash-out card event. The maps are built once, at construction. Fields such as action or the
 * button location stay on the event object but are not put in the map.
 */
package com.ralvorio.home.view.levelup.cards.cashoutcard

import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class CashOutCardEvent : LevelUpCardEvent {
    private companion object {
        const val EVENT_CARD_TYPE = "cardType"
        const val EVENT_CASHOUT_CARD_TYPE = "Earnings & Cash Out"
        const val EVENT_BUTTON_NAME = "buttonName"
        const val EVENT_BUTTON_PRIMARY_ACTION_NAME = "Primary Action"
        const val EVENT_BUTTON_SECONDARY_ACTION_NAME = "Secondary Action"
        const val EVENT_BUTTON_TEXT = "buttonText"
        const val EVENT_BUTTON_BALANCE_SHIELD_NAME = "Balance Shield"
        const val EVENT_BALANCE_SHIELD_ALERT_STATUS = "balanceShieldAlertStatus"
        const val EVENT_BALANCE_SHIELD_TRANSFER_STATUS = "balanceShieldTransferStatus"
        const val EVENT_PRODUCT_NAME = "productName"
        const val CASH_OUT_LINK = "Cash Out Link"
    }

    /**
     * Shared by every subclass and merged last with plus, so its cardType entry would replace any
     * entry with the same key that a subclass added earlier.
     */
    internal val eventProperties = mapOf(EVENT_CARD_TYPE to EVENT_CASHOUT_CARD_TYPE)
    override val properties: Map<String, Any?> get() = eventProperties

    data class MainButtonClicked(
        val action: LevelUpAction,
        val cashoutCardButtonLocation: CashoutCardButtonLocation? = null,
        val buttonName: String? = null,
        val buttonText: String? = null,
        val isPrimaryButton: Boolean = true
    ) : CashOutCardEvent() {

        /**
         * An explicit buttonName always wins. With buttonName null and isPrimaryButton false, the
         * name becomes "Secondary Action". buttonText may be null and is kept as a null value.
         */
        override val properties = mapOf(
            EVENT_BUTTON_NAME to (buttonName ?: if (isPrimaryButton) EVENT_BUTTON_PRIMARY_ACTION_NAME else EVENT_BUTTON_SECONDARY_ACTION_NAME),
            EVENT_BUTTON_TEXT to buttonText
        ) + eventProperties
    }

    /**
     * The secondary button of the cash-out card. The holder sends it twice per tap: first with
     * trackOnly set, for the analytics only, then without it to perform the action.
     */
    data class SecondaryButtonClicked(
        val action: LevelUpAction,
        val trackOnly: Boolean = false
    ) : CashOutCardEvent() {
        /**
         * trackOnly is left out of the map, so both sends of one tap carry identical properties.
         */
        override val properties = mapOf(EVENT_BUTTON_NAME to EVENT_BUTTON_SECONDARY_ACTION_NAME) + eventProperties
    }

    /**
     * This is a plain class, so the three flags are only read to build the map and are not kept as
     * fields.
     */
    class BalanceShieldClicked(
        areAlertsTurnedOn: Boolean,
        isEnrolledInAutoTransfer: Boolean,
        isCashOutLinkEnrolled: Boolean = false
    ) : CashOutCardEvent() {

        override val properties = mutableMapOf(
            EVENT_BUTTON_NAME to EVENT_BUTTON_BALANCE_SHIELD_NAME,
            EVENT_BALANCE_SHIELD_ALERT_STATUS to areAlertsTurnedOn,
            EVENT_BALANCE_SHIELD_TRANSFER_STATUS to isEnrolledInAutoTransfer
        ).apply {
            // productName is present only for cash-out-link enrollees; otherwise the key is
            // absent, not false.
            if (isCashOutLinkEnrolled) {
                put(EVENT_PRODUCT_NAME, CASH_OUT_LINK)
            }
        } + eventProperties

    }

}
