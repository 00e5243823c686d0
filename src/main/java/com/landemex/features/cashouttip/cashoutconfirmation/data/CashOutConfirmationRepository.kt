/*
 * Abstracts where the cash-out confirmation step reads its PIF currency flag.
 */
package com.landemex.features.cashouttip.cashoutconfirmation.data

interface CashOutConfirmationRepository {
    fun isPifCurrencyEnabled(): Boolean
}
