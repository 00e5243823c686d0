/*
 * Models the hero card as empty, loading, error, hidden or content, all sharing one card id.
 * Content wraps a HeroCardExperience and is trackable. Its event name is the same string as the
 * card id, and its parameters merge base values with the caller's. Loading carries its own
 * visibility flag, and the error state supplies placeholder text.
 */
package com.ralvorio.home.data.levelup.hero

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.buildStyleableText

sealed class HeroCardModel : LevelUpCardModel {
    object Empty : HeroCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Empty
    }

    data class Loading(val visible: Boolean) : HeroCardModel(), LevelUpCardModel.Loading {
        override val isVisible: Boolean get() = visible

        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Loading
    }

    object Error : HeroCardModel(), LevelUpCardModel.Error {
        val placeholderText: StyleableText = "$--".buildStyleableText()

        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Error
    }

    object Hidden : HeroCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Hidden
    }

    data class Content(
        val experience: HeroCardExperience,
        val eventParams: Map<String, Any?>
    ) : HeroCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        val contentKey = "hero_card_v2_id"

        /**
         * Map addition lets the caller's keys win. For example, an eventParams entry "cardType" to
         * "X" replaces "Earnings & Cash Out".
         */
        val mergedEventParams = mapOf(
            "cardType" to "Earnings & Cash Out",
            "isECD-01" to true
        ) + eventParams

        override val eventName get() = contentKey
        override val eventParameters: Map<String, Any?> get() = mergedEventParams

        /**
         * Loading matches any Loading whatever its visible flag. Content, by contrast, matches
         * only when the experience is equal, and eventParams are ignored.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean =
            model is Content && experience == model.experience
    }

    final override val cardId: String get() = CARD_ID

    companion object {
        private const val CARD_ID = "hero_card_v2_id"
    }
}
