package com.ralvorio.unifiedpayrouter.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import java.text.NumberFormat
import java.util.Locale

sealed class EditPaySplitUiState {

    /**
     * Content is still being loaded.
     */
    object Loading : EditPaySplitUiState()

    /**
     * Content has been loaded successfully.
     */
    data class Success(
        val financialAccounts: List<FinancialAccountUiModel>,
        /** Sum of individual account allocations */
        val totalAllocationCents: Long,
        /** Estimated paycheck amount for the current pay cycle */
        val estimatedPaycheckCents: Long,
        /** Formatted payday label, e.g. "June 14th" */
        val formattedPaydayLabel: String,
        /** Cents sent during the current cash out event */
        val cashedOutCents: Long,
        /** Sum of all bank account allocations. */
        val bankAccountsTotalCents: Long,
        /** Sum of all manually entered account splits. */
        val textFieldsTotalCents: Long,
        /** Sum of all account allocations in the Ralvorio section. */
        val ralvorioSectionTotalCents: Long,
        /** Current distribution strategy selected by the user. */
        val splitType: SplitType = SplitType.FIXED_AMOUNT,
        /** Per-account percentage values (0-100) */
        val accountPercentages: Map<String, Double> = emptyMap(),
        /** Whether Live Pay is active. */
        val isLivePayActive: Boolean = false,
        /** Whether the Reset button is enabled */
        val isResetEnabled: Boolean = false,
        /** Whether the Save & Close button is enabled */
        val isSaveEnabled: Boolean = false,
        /** URL for the EFT agreement shown in the modal. */
        val eftAgreementModalUrl: String? = null
    ) : EditPaySplitUiState() {

        companion object {
            /**
             * Fixed to the US locale, so amounts always format as dollars (123456 cents gives
             * "$1,234.56") whatever the device locale. It is shared by every Success instance.
             */
            internal val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
        }

        /**
         * Accounts marked for deletion are excluded here, so the IDs, the two-account eligibility
         * check and the summary all ignore them. List order is kept.
         */
        val standardAccounts: List<FinancialAccountUiModel> = financialAccounts.filterNot { it.isMarkedForDeletion }

        val flaggedAccounts: List<FinancialAccountUiModel> = financialAccounts.filter { it.isMarkedForDeletion }

        val accountIds: List<String> = standardAccounts.map { it.accountId }

        /**
         * Indicates the user is eligible to use the two account eft split option.
         */
        val isTwoAccountSplitEligible: Boolean =
            !isLivePayActive && standardAccounts.size == 2 && bankAccountsTotalCents > 0

        /**
         * Provides a human readable string for the account summary view.
         */
        val lazyAccountSummary = lazy {
            // Live Pay is checked first, so it overrides the account-count wording.
            when {
                isLivePayActive -> "Live Pay — ${currencyFormat.format(estimatedPaycheckCents / 100.0)}"

                standardAccounts.size == 1 -> {
                    // A blank name falls back to the literal "Account".
                    val name = standardAccounts[0].bankName.orEmpty().ifEmpty { "Account" }
                    "Paying to $name"
                }
                standardAccounts.size == 2 -> {
                    // With two accounts, an empty name falls back to the account's
                    // formatted type.
                    val names = standardAccounts.map { it.bankName.orEmpty().ifEmpty { it.formattedAccountType } }
                    "${names[0]} + ${names[1]}"
                }
                else -> {
                    // This branch also covers zero standard accounts, which yields "0 accounts
                    // selected".
                    val count = standardAccounts.size
                    "$count accounts selected"
                }
            }
        }
    }

    /**
     * Error occurred while loading content.
     */
    data class Error(
        val message: String?
    ) : EditPaySplitUiState()
}
