/*
 * Models the tip-yourself card in five states that share one card id: content, empty, error,
 * hidden and loading. Only Content is trackable, and it reports the saved amount in its event
 * parameters.
 */
package com.ralvorio.home.data.levelup.tipyourself

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class TipYourselfCardModel : LevelUpCardModel {
    companion object {
        const val ID = "tip_yourself_card_id"
    }

    override val cardId: String get() = ID
    data class Content(
        val content: TipYourselfCardContentModel
    ) : TipYourselfCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        override val eventName: String = "$ID-content"

        /**
         * Built once when Content is created, so the cents value is fixed for this instance.
         */
        override val eventParameters: Map<String, Any> = mapOf(
            "cardType" to "Tip Yourself",
            "savingsAmountCents" to content.totalSavings.value
        )

        /**
         * Any two Content cards match even when their amounts differ.
         */
        override fun isSameCardAs(model: LevelUpCardModel) = model is Content
    }

    object Empty : TipYourselfCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Empty
    }

    object Error : TipYourselfCardModel(), LevelUpCardModel.Error {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Error
    }

    object Hidden : TipYourselfCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Hidden
    }

    /**
     * isVisible is set per instance, but isSameCardAs ignores it.
     */
    class Loading(override val isVisible: Boolean) : TipYourselfCardModel(), LevelUpCardModel.Loading {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Loading
    }
}
