/*
 * Models each display state of the app rating card as a subtype of one sealed class, so callers
 * can branch on the state exhaustively. Every state shares one cardId. isSameCardAs tells whether
 * another model is the same state, and only Content also compares its payload.
 */
package com.ralvorio.home.data.levelup.apprating

import androidx.annotation.VisibleForTesting
import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class AppRatingCardModel : LevelUpCardModel {
    @VisibleForTesting
    override val cardId: String = CARD_ID

    object Empty : AppRatingCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel) =
            model is Empty
    }

    object Hidden : AppRatingCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    /**
     * Any two Loading models match in isSameCardAs, whatever their isVisible values.
     */
    class Loading(override val isVisible: Boolean) : AppRatingCardModel(), LevelUpCardModel.Loading {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Loading
        }
    }

    object Error : AppRatingCardModel(), LevelUpCardModel.Error {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Error
    }

    data class Content(
        val content: AppRatingCardContentModel
    ) : AppRatingCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        /**
         * Evaluates to "app_rating_card_id-content".
         */
        override val eventName =
            "$cardId-content"

        override val eventParameters = mapOf("cardType" to "App Rating Banner Card")

        /**
         * Relies on data-class equality of the content, so a changed threshold, routing type or
         * URL counts as a different card.
         */
        override fun isSameCardAs(model: LevelUpCardModel) =
            model is Content && content == model.content
    }

    companion object {
        @VisibleForTesting
        const val CARD_ID = "app_rating_card_id"
    }
}
