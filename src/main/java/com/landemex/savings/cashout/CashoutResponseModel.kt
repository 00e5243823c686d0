/*
 * Carries the cashout result fields copied into the success event.
 */
package com.landemex.savings.cashout

import com.landemex.savings.models.TipJar

class CashoutResponseModel(
    val privateAccount: Boolean,
    val userData: String,
    val newTipJar: TipJar
)
