/*
 * The card's only event is a link click carrying its URL, with properties marking cardType
 * nmls_card.
 */
package com.ralvorio.home.view.levelup.cards.nmls

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class NMLSCardEvent : LevelUpCardEvent {
    data class OnClickLink(val url: String) : NMLSCardEvent() {
        override val properties: Map<String, String> = mapOf("cardType" to "nmls_card")
    }
}
