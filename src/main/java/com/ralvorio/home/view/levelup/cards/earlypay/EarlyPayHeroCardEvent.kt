/*
 * Defines the events the early pay hero card reports to the level-up card listener. Every subtype
 * merges its own buttonName entry with the shared cardType entry from the base class.
 */
package com.ralvorio.home.view.levelup.cards.earlypay

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class EarlyPayHeroCardEvent : LevelUpCardEvent {

    /**
     * Base entry shared by every subtype, which each one reads through super.properties.
     */
    override val properties = mapOf("cardType" to "Early Pay Hero Card")

    object OnRefreshClicked : EarlyPayHeroCardEvent() {

        // As a getter, this builds a new map on every read. With Kotlin map plus, a key in
        // super.properties would override a matching key on the left, but the keys differ here.
        override val properties
            get() = mapOf(
                "buttonName" to "Early Pay Refresh"
            ) + super.properties
    }

    object OnUpdateTransferSpeedClicked : EarlyPayHeroCardEvent() {

        override val properties
            get() = mapOf(
                "buttonName" to "Update Transfer Speed"
            ) + super.properties
    }

    object OnModifyDdSetupClicked : EarlyPayHeroCardEvent() {

        override val properties
            get() = mapOf(
                "buttonName" to "Modify DD Setup"
            ) + super.properties
    }

    object ContactSupportClicked : EarlyPayHeroCardEvent() {

        override val properties
            get() = mapOf(
                "buttonName" to "Contact Support"
            ) + super.properties
    }

    object OnCardClicked : EarlyPayHeroCardEvent() {

        override val properties
            get() = mapOf(
                "buttonName" to "Early Pay Hero Card"
            ) + super.properties
    }

    companion object
}
