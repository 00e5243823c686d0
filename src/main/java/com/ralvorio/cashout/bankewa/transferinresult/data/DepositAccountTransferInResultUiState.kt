/*
 * Everything the summary screen renders, with the amount already split into whole dollars and
 * remaining cents.
 */
package com.ralvorio.cashout.bankewa.transferinresult.data

data class DepositAccountTransferInResultUiState(
    val depositAccountDollars: Int,
    val depositAccountCents: Int,
    val body: String,
    val primaryCtaText: String,
    val secondaryCtaText: String
)
