/*
 * Builds the key-value properties each Bank Balance card event carries: every click subtype adds a
 * fixed buttonName and its buttonText to the parent's cardType entry.
 */
package com.ralvorio.home.view.levelup.cards.bank

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class BankCardEvent : LevelUpCardEvent {
    override val properties get() = mapOf("cardType" to "Bank Balance")

    data class ManageBankButtonClicked(
        val buttonText: String
    ) : BankCardEvent() {

        override val properties: Map<String, String> get() {
            val map = mapOf(
                Pair("buttonName", "Manage Bank"),
                Pair("buttonText", buttonText)
            )
            // super.properties is added last, so its cardType entry would win on a key clash;
            // these keys are distinct, so the result has three entries.
            return map + super.properties
        }
    }

    data class ManageBalanceShieldClicked(
        val buttonText: String
    ) : BankCardEvent() {

        override val properties: Map<String, String> get() {
            val map = mapOf(
                Pair("buttonName", "Manage Balance Shield"),
                Pair("buttonText", buttonText)
            )
            return map + super.properties
        }
    }

    companion object
}
