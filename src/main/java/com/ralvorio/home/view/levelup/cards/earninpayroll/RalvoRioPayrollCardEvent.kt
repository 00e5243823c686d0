/*
 * Defines the click event the payroll card sends to its listener, along with a fixed property map.
 */
package com.ralvorio.home.view.levelup.cards.earninpayroll

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class RalvoRioPayrollCardEvent : LevelUpCardEvent {
    data class OnCardClicked(val homeWorkUrl: String) : RalvoRioPayrollCardEvent()

    /**
     * Every event gets this same map, whatever homeWorkUrl it carries.
     */
    override val properties =
        mapOf(
            "cardType" to "Payroll paycheck tile",
            "cardName" to "Payroll paycheck tile",
            "buttonName" to "ClickIntoWorkHub",
        )

    companion object
}
