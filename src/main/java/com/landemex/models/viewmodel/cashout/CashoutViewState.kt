/*
 * Immutable state posted to the wheel screen, holding only its color set.
 */
package com.landemex.models.viewmodel.cashout

data class CashoutViewState(
    val viewColors: CashoutViewColors
)
