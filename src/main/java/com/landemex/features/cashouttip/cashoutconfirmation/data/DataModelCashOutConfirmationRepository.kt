/*
 * Backs the confirmation repository with CashOutDataModel, reading pifCurrencyEnabled on each call
 * and keeping no copy of its own.
 */
package com.landemex.features.cashouttip.cashoutconfirmation.data

import com.landemex.features.cashouttip.CashOutDataModel

class DataModelCashOutConfirmationRepository(
    private val dataModel: CashOutDataModel
) : CashOutConfirmationRepository {

    override fun isPifCurrencyEnabled(): Boolean {
        return dataModel.pifCurrencyEnabled
    }

}
