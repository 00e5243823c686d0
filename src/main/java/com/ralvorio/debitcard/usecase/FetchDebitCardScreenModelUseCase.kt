package com.ralvorio.debitcard.usecase

import com.ralvorio.data.lightningspeed.v2.DebitCardRepository
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel

class FetchDebitCardScreenModelUseCase(
    private val debitCardRepository: DebitCardRepository,
) {

    companion object {
        private const val SUPPORT = "support"
        private const val BACK = "back"
        private const val CLOSE = "close"
        private const val SKIP = "skip"

        /**
         * Matching ignores case through locale-independent lowercase(), so "Back" gives
         * BACK_ARROW. Empty or unknown values give NONE.
         */
        private fun parseButtonItemType(value: String): AddDebitCardScreenModel.ButtonItemType {
            return when (value.lowercase()) {
                SUPPORT -> AddDebitCardScreenModel.ButtonItemType.SUPPORT
                BACK -> AddDebitCardScreenModel.ButtonItemType.BACK_ARROW
                CLOSE -> AddDebitCardScreenModel.ButtonItemType.CLOSE
                SKIP -> AddDebitCardScreenModel.ButtonItemType.SKIP
                else -> AddDebitCardScreenModel.ButtonItemType.NONE
            }
        }
    }
}
