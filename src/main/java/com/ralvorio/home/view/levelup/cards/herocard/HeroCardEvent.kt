/*
 * Defines hero card events that carry analytics properties: every event reports the hero card
 * type, and the view-activity click adds its button name.
 */
package com.ralvorio.home.view.levelup.cards.herocard

import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class HeroCardEvent : LevelUpCardEvent {

    override val properties: Map<String, String> = mapOf("cardType" to "(ECD-01) Hero Card")

    data class ViewActivityClicked(val filterType: DomainFilterType) : HeroCardEvent() {
        // Computed on each access by merging the button name with the parent's cardType entry.
        override val properties: Map<String, String>
            get() = mapOf("buttonName" to "(ECD-01) View activity") + super.properties
    }

    data class UpdateLockCardSettings(
        val isCardLocked: Boolean,
        val token: String
    ) : HeroCardEvent()

    companion object
}
