/*
 * Pairs the fund transfers with an optional next start timestamp, which defaults to null.
 */
package com.ralvorio.savings.models

data class BankActivityResponse(
        val fundTransfers: List<FundTransfer>,
        val nextTimeStampStart: Long? = null
)
