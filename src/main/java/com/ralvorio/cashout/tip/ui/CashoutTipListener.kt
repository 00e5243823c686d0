package com.ralvorio.cashout.tip.ui

import com.ralvorio.cashout.pifcurrency.PifCurrencyDto

/**
 * Callbacks the tip screen raises for tip selection, currency choice, cancel and back.
 */
interface CashoutTipListener {
    fun onTipSelected(tipSelectionData: TipSelectionData)

    fun onCancel()

    fun onBack2()

    fun onPifCurrencySelected(pifCurrencyDto: PifCurrencyDto)

    // A host with no customer-service path ignores it.
    fun onCustomerServiceClicked() {}
}
