/*
 * Gives the one-click cash-out flow its configured tip text and a stored count of prompt
 * dismissals.
 */
package com.ralvorio.cashout.oneclickcashout

import com.ralvorio.design_system.resources.stringData
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.network.nativeapi.model.VerificationIdResult

class OneClickCashOutRepository(
        private val dataModel: OneClickCashOutDataModel,
        internal val cashOutDataModel: CashOutSuccessStringsDataModel,
        private val cashOutPrefs: CashOutSharedPrefs
) {
    /**
     * Reads the count from cashOutPrefs, adds one and writes it back through the property setter.
     */
    fun incrementCashOutDismissalCount() {
        cashOutPrefs.oneClickCashOutDismissalCount += 1
    }

    companion object {
        /**
         * An extension on the StringData companion, so callers can write StringData.empty()
         * wherever this is imported.
         */
        fun StringData.Companion.empty() = stringData("")
        /**
         * Sits in the companion, so it can reach the private dataModel of the repository passed
         * in. With the default template "the same {tipAmount} tip", the placeholder becomes
         * amount.formatMoney().
         */
        fun getTipText(repository: OneClickCashOutRepository, amount: Cents): String = repository.dataModel.tipText.replace("{tipAmount}", amount.formatMoney())
    }
}
