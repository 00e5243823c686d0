/*
 * Builds DebitCardBankInfo from one of two independent sources. fetchLocal reads the user bank
 * model from the home repository. fetchNetwork reads the first primary connection from the bank
 * connection repository. Both return null instead of throwing, and both store the account nickname
 * in the bankAccountType field. The two methods share no state, so the caller decides which one to
 * call and in what order.
 */
package com.ralvorio.debitcard.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.bankconnection.models.BankAccount
import com.ralvorio.data.bankconnection.models.BankConnection
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.lightningspeed.model.DebitCardBankInfo
import com.ralvorio.debitcard.monitor.DebitCardMonitor

/**
 * UseCase responsible for fetching bank info, locally or from the network
 * @see [DebitCardBankInfo]
 */
class GetDebitCardBankInfoUseCase(
    private val homeRepository: HomeRepository,
    private val monitor: DebitCardMonitor,
    private val bankConnectionRepo: BankConnectionRepository,
) {

    /**
     * Returns null only when the repository fails, and that failure is logged. A missing nickname
     * becomes an empty string.
     */
    suspend fun fetchLocal(): DebitCardBankInfo? {
        return when (val result = homeRepository.getUserBankModel()) {
            is Result.Success -> {
                val userBank: UserBankModel = result.data
                val bankName: String = userBank.bankName
                // A null nickname becomes "", so local info can carry an empty account type.
                val bankAccountNickName: String = userBank.bankAccountNickName ?: ""
                val bankAccountLastFour: String = userBank.bankAccountLastFour

                // The nickname fills bankAccountType. The model has no separate nickname field.
                return DebitCardBankInfo(
                    bankName = bankName,
                    bankAccountType = bankAccountNickName,
                    bankAccountLastFour = bankAccountLastFour,
                )
            }
            is Result.Failure -> {
                monitor.logError("Failed to fetch bank info", TAG, result.error)
                null
            }
        }
    }

    suspend fun fetchNetwork(): DebitCardBankInfo? {
        val result = bankConnectionRepo.getPrimaryConnection()
        // A repository failure returns null without a monitor log. By contrast, a success whose
        // data is incomplete is logged further down.
        return when (result) {
            is Try.Success -> {
                val data: List<BankConnection> = result.value
                // getOrNull(0) turns an empty list into a null connection, which then ends in the
                // logged missing-fields branch. Connections after the first are ignored.
                val connection: BankConnection? = data.getOrNull(0)

                val primaryAccount: BankAccount? =
                    connection?.accounts?.firstOrNull { it.selected == true }

                val bankName = connection?.bankName
                val bankAccountNickName: String? = primaryAccount?.name
                val bankAccountLastFour: String? =
                    primaryAccount?.accountNumber?.takeLast(4)

                // All three fields must be non-empty, which is stricter than fetchLocal. That
                // method accepts an empty nickname.
                return if (!bankName.isNullOrEmpty() &&
                    !bankAccountNickName.isNullOrEmpty() &&
                    !bankAccountLastFour.isNullOrEmpty()
                ) {
                    DebitCardBankInfo(
                        bankName = bankName,
                        bankAccountType = bankAccountNickName,
                        bankAccountLastFour = bankAccountLastFour,
                    )
                } else {
                    // This single message covers a missing connection, a missing selected account,
                    // and an empty name or number alike.
                    monitor.logError("Invalid bank info - missing required fields", TAG)
                    null
                }
            }
            is Try.Failure -> null
        }
    }

    companion object {
        private const val TAG = "GetDebitCardBankInfoUseCase"
    }
}
