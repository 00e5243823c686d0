package com.ralvorio.home.view.levelup.cards.bank

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class BankCardEvent : LevelUpCardEvent {
    /**
     * Every bank card event carries this cardType.
     */
    override fun getProperties() = mapOf("cardType" to "Bank Balance")

    data class ManageBankButtonClicked(
        val buttonText: String
    ) : BankCardEvent() {

        override fun getProperties(): Map<String, String> {
            val map = mapOf(
                Pair("buttonName", "Manage Bank"),
                Pair("buttonText", buttonText)
            )
            // With +, keys from super win on a clash; none overlap the button keys now.
            return map + super.getProperties()
        }
    }

    data class ManageBalanceShieldClicked(
        val buttonText: String
    ) : BankCardEvent() {

        override fun getProperties(): Map<String, String> {
            val map = mapOf(
                Pair("buttonName", "Manage Balance Shield"),
                Pair("buttonText", buttonText)
            )
            return map + super.getProperties()
        }
    }

    companion object
}
