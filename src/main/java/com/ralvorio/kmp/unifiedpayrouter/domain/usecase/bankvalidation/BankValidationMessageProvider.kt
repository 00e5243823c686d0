package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.bankvalidation

/**
 * Provides the error messages for bank account validation.
 */
interface BankValidationMessageProvider {
    /**
     * Each message is requested only when its check fails, then placed in
     * BankValidationResult.Error.
     */
    fun unsupportedTypeMessage(): String
    fun missingBankInfoMessage(): String
    fun duplicateAccountMessage(): String
}
