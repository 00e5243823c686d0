/*
 * Holds one linked bank account's details and derives a display label that exists only when the
 * connection is healthy and both name and last four digits are non-empty.
 */
package com.ralvorio.data.home.model

data class UserBankModel(
    val bankAccountLastFour: String,
    val displayBankAccountLastFour: String,
    val bankBalanceInCents: Long,
    val bankBalanceTimeElapsed: Long,
    val bankName: String,
    val bankAccountNickName: String?,
    val accountOrRoutingNumberMissing: Boolean,
    val bankConnectionStatus: BankConnectionStatus,
    val isLinkedBankAccountBlocked: Boolean,
    val bankFinancialInstitutionId: Long? = null,
)

/**
 * For example, bankName "Savings" with bankAccountLastFour "1234" gives "Savings *1234"; any other
 * connection status, or either field empty, gives null.
 */
val UserBankModel.bankLabel: String?
    get() = if (bankConnectionStatus == BankConnectionStatus.Healthy
        && !bankName.isNullOrEmpty()
        && !bankAccountLastFour.isNullOrEmpty()
    ) {
        "$bankName *$bankAccountLastFour"
    } else null
