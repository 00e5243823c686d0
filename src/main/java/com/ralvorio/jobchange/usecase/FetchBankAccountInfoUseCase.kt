/*
 * Builds a BankAccountInfo for display from one of two sources: fetchLocal reads the stored user
 * bank model, and fetchNetwork reads the primary bank connection. Both format the balance with two
 * decimals. A failed lookup returns a Failure whose RalvorioException carries a fixed message.
 */
package com.ralvorio.jobchange.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatWithDecimals
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.jobchange.ui.model.BankAccountInfo

class FetchBankAccountInfoUseCase(
    private val homeRepository: HomeRepository,
    private val bankConnectionRepo: BankConnectionRepository,
) {
    /**
     * Any failure is replaced by one generic RalvorioException, so the original cause is not passed
     * on.
     */
    suspend fun fetchLocal(): Result<BankAccountInfo> =
        when (val result = homeRepository.getUserBankModel()) {
            is Result.Success -> {
                val userBank = result.data
                // A null nickname becomes an empty string. The raw cents value is wrapped in Cents
                // before formatting.
                val bankInfo =
                    BankAccountInfo(
                        bankName = userBank.bankName,
                        accountName = userBank.bankAccountNickName.orEmpty(),
                        lastFour = userBank.bankAccountLastFour,
                        bankBalanceDisplay = Cents(userBank.bankBalanceInCents).formatWithDecimals(2),
                    )
                Result.Success(bankInfo)
            }
            is Result.Failure -> {
                Result.Failure(RalvorioException("Error fetching bank info."))
            }
        }

    suspend fun fetchNetwork(): Result<BankAccountInfo> =
        when (val result = bankConnectionRepo.getPrimaryConnection()) {
            is Try.Success -> {
                // Only the first connection is read; an empty list gives null, which falls through
                // to the empty BankAccountInfo below.
                val primaryConnection =
                    result.value.getOrNull(0)
                // The check is against true because selected is nullable, so a null flag counts as
                // not selected.
                val selectedAccount = primaryConnection?.accounts?.firstOrNull { it.selected == true }
                val bankName = primaryConnection?.bankName
                val accountName = selectedAccount?.name
                // takeLast returns the whole string when it has fewer than four characters, so
                // "123" stays "123".
                val accountLastFour = selectedAccount?.accountNumber?.takeLast(4)
                val accountBalance = selectedAccount?.balance
                // All four values must be present. If any is missing, the result is still Success,
                // carrying a default BankAccountInfo rather than a Failure.
                if (!bankName.isNullOrEmpty() && !accountName.isNullOrEmpty() && !accountLastFour.isNullOrEmpty() && accountBalance != null) {
                    val bankInfo =
                        BankAccountInfo(
                            bankName = bankName,
                            accountName = accountName,
                            lastFour = accountLastFour,
                            bankBalanceDisplay = accountBalance.formatWithDecimals(2),
                        )
                    Result.Success(bankInfo)
                } else {
                    Result.Success(BankAccountInfo())
                }
            }
            is Try.Failure -> Result.Failure(RalvorioException("Error fetching bank info."))
        }
}
