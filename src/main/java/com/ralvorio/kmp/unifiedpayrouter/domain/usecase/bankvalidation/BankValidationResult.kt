/*
 * Validation outcome: either Success, or Error pairing a failure type with its message.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.bankvalidation

sealed class BankValidationResult {
    data object Success : BankValidationResult()
    data class Error(
        val type: BankValidationError,
        val message: String,
    ) : BankValidationResult()
}
