/*
 * Declares a level-up card with the fixed id "card_card_id" and a trackable Content variant whose
 * content is always null.
 */
package com.ralvorio.home.data.levelup.card

import com.ralvorio.home.data.levelup.LevelUpCardModel

abstract class CardCardModel : LevelUpCardModel {

    override val cardId: String
        get() = "card_card_id"

    companion object

    class Content : CardCardModel(), LevelUpCardModel.Trackable {

        /**
         * Both lateinit properties must be assigned before any read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var eventParameters: Map<String, *>

        override lateinit var eventName: String

        // No content is ever attached to this card.
        val content: CardCardContentModel?
            get() = null

        override fun isSameCardAs(other: LevelUpCardModel): Boolean = (other as? Content)?.content == content

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false
            return content == other.content
        }

        /**
         * Matches equals: since content is always null, every Content hashes to 0 and equals every
         * other Content.
         */
        override fun hashCode(): Int = content?.hashCode() ?: 0

        override fun toString(): String = "Content(content=$content, analyticsData=null)"
    }
}
