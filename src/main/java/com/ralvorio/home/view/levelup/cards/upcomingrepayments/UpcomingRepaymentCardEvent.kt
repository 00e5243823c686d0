/*
 * Defines the Upcoming Repayments card's analytics events. The base properties hold only the card
 * type, and each button event adds its button name and the displayed button text.
 */
package com.ralvorio.home.view.levelup.cards.upcomingrepayments

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class UpcomingRepaymentCardEvent : LevelUpCardEvent {
    override val properties: Map<String, Any>
        get() = mapOf(
            "cardType" to "Upcoming Repayments"
        )

    data class SeeAllButtonClicked(val buttonText: String) : UpcomingRepaymentCardEvent() {
        override val properties: Map<String, Any>
            get() = mapOf("buttonName" to "See All", "buttonText" to buttonText) + super.properties
    }

    data class ViewAndPayButtonClicked(val buttonText: String) : UpcomingRepaymentCardEvent() {
        override val properties: Map<String, Any>
            get() = mapOf("buttonName" to "View and pay", "buttonText" to buttonText) + super.properties
    }

    companion object
}
