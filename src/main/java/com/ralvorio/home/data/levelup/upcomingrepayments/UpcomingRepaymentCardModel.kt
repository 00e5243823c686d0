/*
 * Models the upcoming repayment card as contents, loading, error, empty or hidden, all with the
 * same card id. Contents is trackable and compares by its content model, while Error carries its
 * own message and button text from string resources.
 */
package com.ralvorio.home.data.levelup.upcomingrepayments


import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.ui.util.style.StyleableText

sealed class UpcomingRepaymentCardModel : LevelUpCardModel {
    companion object {}

    /**
     * A stored property rather than a getter, so each instance holds it; eventName in Contents
     * reads it to form upcoming_repayment_card_id-content.
     */
    override val cardId: String = "upcoming_repayment_card_id"

    class Contents(val content: UpcomingRepaymentCardContentModel) :
        UpcomingRepaymentCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        override val eventName: String get() = "$cardId-content"
        override val eventParameters: Map<String, String>
            get() = mapOf("cardType" to "Bank Balance")

        /**
         * Matches only another Contents whose content model is equal; any other model gives null,
         * which never equals the non-null content.
         */
        override fun isSameCardAs(model: LevelUpCardModel) = (model as? Contents)?.content == content
    }

    object Loading : UpcomingRepaymentCardModel(), LevelUpCardModel.Loading {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Loading

        override val isVisible: Boolean get() = false
    }

    object Error : UpcomingRepaymentCardModel(), LevelUpCardModel.Error {
        val errorMessage: StyleableText =
            StyleableText(R.string.upcoming_repayments_failed_to_retrieve_message)

        val ctaButton =
            StyleableText.Builder(R.string.levelup_fix_also_try_exit_fallback_button_text)
                .build()

        override fun isSameCardAs(model: LevelUpCardModel) = model is Error
    }

    object Empty : UpcomingRepaymentCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Empty
    }

    object Hidden : UpcomingRepaymentCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Hidden
    }
}
