/*
 * Appends "*" and the last four digits to the bank name only when they aren't null or blank, e.g.
 * "Bank*1234".
 */
package com.ralvorio.unifiedpayrouter.shared

fun formatBankNickname(bankName: String, accountNumberLastFour: String?): String {
    return buildString {
        append(bankName)
        if (!accountNumberLastFour.isNullOrBlank()) {
            append("*").append(accountNumberLastFour)
        }
    }
}
