package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.bankvalidation

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

/**
 * Validates a bank account.
 *
 * Three checks are run in order:
 * 1. The account type is one of the supported types (case-insensitive), or there are no restrictions.
 * 2. The account details have been populated.
 * 3. No other account in the existing list that is not marked for deletion has the same URN or ID (duplicate).
 */
class ValidateBankAccountUseCase(
    supportedAccountTypes: List<String>,
    private val messageProvider: BankValidationMessageProvider,
) {
    /**
     * Copies the list, so later changes to the caller's list don't change which types are
     * accepted.
     */
    private val supportedAccountTypes = supportedAccountTypes.toList()

    /**
     * Stops at the first failing check, so at most one error is returned. An unsupported type is
     * reported even when the URN is also blank.
     */
    fun validate(
        accountType: String?,
        draftAccountUrn: String,
        draftAccountId: String,
        existingAccounts: List<FinancialAccountUiModel>,
    ): BankValidationResult {
        // Rule 1 — eligibility
        if (supportedAccountTypes.isNotEmpty()) {
            // A null accountType equals no entry, so it is rejected whenever restrictions exist.
            // An empty list accepts any type, null included.
            val isEligible = supportedAccountTypes.any { it.equals(accountType, ignoreCase = true) }
            if (!isEligible) {
                return BankValidationResult.Error(
                    type = BankValidationError.UNSUPPORTED_TYPE,
                    message = messageProvider.unsupportedTypeMessage(),
                )
            }
        }

        // Rule 2 — bank info exists
        if (draftAccountUrn.isBlank()) {
            // Only the URN decides whether bank info exists. Empty or whitespace-only counts as
            // missing.
            return BankValidationResult.Error(
                type = BankValidationError.MISSING_BANK_INFO,
                message = messageProvider.missingBankInfoMessage(),
            )
        }

        // Rule 3 — not a duplicate
        val isDuplicate = existingAccounts
            .filter { !it.isMarkedForDeletion }
            .any { existing ->
                (existing.accountId == draftAccountId) ||
                    (existing.urn.isNotBlank() && existing.urn == draftAccountUrn)
            }

        // Accounts marked for deletion are skipped, so an account being removed can be added
        // again. Blank existing URNs never match.
        if (isDuplicate) {
            return BankValidationResult.Error(
                type = BankValidationError.DUPLICATE_ACCOUNT,
                message = messageProvider.duplicateAccountMessage(),
            )
        }

        return BankValidationResult.Success
    }
}
