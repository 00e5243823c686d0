/*
 * Fund transfers plus an optional next start timestamp, null by default.
 */
package com.landemex.savings.models

data class BankActivityResponse(
    val fundTransfers: List<FundTransfer>,
    val nextTimeStampStart: Long? = null
)
