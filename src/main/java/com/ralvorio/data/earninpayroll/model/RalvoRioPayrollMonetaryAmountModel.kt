/*
 * Pairs an amount in Cents with its currency code, and both fields are required.
 */
package com.ralvorio.data.earninpayroll.model

import com.ralvorio.core.models.Cents

data class RalvoRioPayrollMonetaryAmountModel(
    val value: Cents,
    val currency: RalvoRioPayrollCurrencyCodeModel,
)
