package com.ralvorio.home.data.levelup.maxinfo

import com.ralvorio.home.data.levelup.LevelUpCardModel

/**
 * States of the pay period max card: loading, hidden, error, or the max amount with the
 * analytics parameters its provider built.
 */
sealed class MaxInfoCardModel : LevelUpCardModel {
    companion object {
        const val ID = "max_info_card_id"
    }

    override val cardId: String get() = ID

    data class Content(
        val maxInfoStateModel: MaxInfoStateModel,
        val additionalEventParams: Map<String, String> = emptyMap(),
    ) : MaxInfoCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        override val eventName: String = "$ID-content"

        override val eventParameters: Map<String, Any> =
            mapOf<String, Any>("cardType" to "Max Info") + additionalEventParams

        override fun isSameCardAs(levelUpCardModel: LevelUpCardModel) =
            levelUpCardModel is Content && levelUpCardModel.maxInfoStateModel == maxInfoStateModel
    }

    object Hidden : MaxInfoCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(levelUpCardModel: LevelUpCardModel) = levelUpCardModel is Hidden
    }

    object Error : MaxInfoCardModel(), LevelUpCardModel.Error {
        override fun isSameCardAs(levelUpCardModel: LevelUpCardModel) = levelUpCardModel is Error
    }

    class Loading(override val isVisible: Boolean) : MaxInfoCardModel(), LevelUpCardModel.Loading {
        override fun isSameCardAs(levelUpCardModel: LevelUpCardModel) = levelUpCardModel is Loading
    }
}
