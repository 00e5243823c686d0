/*
 * Models the bank balance card's states as one sealed hierarchy with a shared card id. Error
 * carries fixed title and message string resources, and Loading is visible unless told otherwise.
 * Contents wraps the balance content along with its tracking data.
 */
package com.ralvorio.home.data.levelup.bank

import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.ui.util.style.StyleableText

sealed class BankCardModel : LevelUpCardModel {
    override val cardId = CARD_ID

    object Empty : BankCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel) =
            model is Empty
    }

    object Error : BankCardModel(), LevelUpCardModel.Error {
        val errorTitle: StyleableText = StyleableText(R.string.bank_card_error_title)
        val errorMessage: StyleableText = StyleableText(R.string.bank_card_error_message)
        override fun isSameCardAs(model: LevelUpCardModel) =
        model is Error
    }

    object Hidden : BankCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    /**
     * Any two Loading models match in isSameCardAs, even though data-class equals would also
     * compare isVisible.
     */
    data class Loading(override val isVisible: Boolean = true) : BankCardModel(), LevelUpCardModel.Loading {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Loading
        }
    }

    /**
     * Contents is a plain class, so its equals is identity; isSameCardAs compares the wrapped
     * content instead.
     */
    class Contents(val content: BankCardContentModel) : BankCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        override val eventName: String = "$CARD_ID-content"
        /**
         * The safe cast yields null for any other state, and null never equals the non-null
         * content, so those models return false.
         */
        override fun isSameCardAs(model: LevelUpCardModel) =
            (model as? Contents)?.content == this.content

        /**
         * This is a getter, so a new map is built on each read; its value does not vary with the
         * content.
         */
        override val eventParameters
            get() = mapOf("cardType" to "Bank Balance")
    }

    companion object {
        private const val CARD_ID = "bank_card_id"
    }
}
