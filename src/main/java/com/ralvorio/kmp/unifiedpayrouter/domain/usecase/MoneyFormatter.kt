package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

/**
 * Utility for formatting monetary amounts
 */
object MoneyFormatter {
    /**
     * Holds an amount split into separate dollar and cent text pieces.
     */
    data class MoneyParts(
        val dollars: String,
        val cents: String
    )
}
