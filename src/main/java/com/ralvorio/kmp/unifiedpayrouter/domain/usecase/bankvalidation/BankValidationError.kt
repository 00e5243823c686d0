/*
 * Enumerates the three kinds of bank account validation failure.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.bankvalidation

enum class BankValidationError {
    UNSUPPORTED_TYPE,
    MISSING_BANK_INFO,
    DUPLICATE_ACCOUNT,
}
