/*
 * Models the greeting card as empty, hidden, or showing a styled greeting, with one card id shared
 * by all three states.
 */
package com.ralvorio.home.data.levelup.greeting

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.ui.util.style.IStyleableText

sealed class GreetingCardModel : LevelUpCardModel {
    object Empty : GreetingCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Empty
    }

    object Hidden : GreetingCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Hidden
    }

    class Contents(
        val greeting: IStyleableText
    ) : GreetingCardModel(), LevelUpCardModel.Content {
        /**
         * Matches only another Contents with an equal greeting. For any other model the safe cast
         * yields null, and null never equals the non-null greeting, so the result is false.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean =
            (model as? Contents)?.greeting == greeting
    }

    final override val cardId: String get() = CARD_ID

    companion object {
        private const val CARD_ID = "greeting_id"
    }
}
