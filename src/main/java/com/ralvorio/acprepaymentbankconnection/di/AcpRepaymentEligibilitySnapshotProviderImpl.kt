/*
 * Builds the repayment eligibility snapshot by reading the home state and then the user's bank
 * from the home repository and mapping both into domain models. A failed home-state read makes the
 * whole snapshot null. A failed bank read only leaves userBank null, so the snapshot still carries
 * the transfer-out lines.
 */
package com.ralvorio.acprepaymentbankconnection.di

import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentEligibilitySnapshot
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpUserBankSnapshot
import com.ralvorio.domain.acprepaymentbankconnection.usecase.AcpRepaymentEligibilitySnapshotProvider

internal class AcpRepaymentEligibilitySnapshotProviderImpl(
    private val homeRepository: HomeRepository,
) : AcpRepaymentEligibilitySnapshotProvider {

    override suspend fun loadSnapshot(): AcpRepaymentEligibilitySnapshot? {
        val homeState = when (val result = homeRepository.getHomeStateModel()) {
            is Result.Success -> result.data
            is Result.Failure -> return null
        }
        val userBank = when (val result = homeRepository.getUserBankModel()) {
            is Result.Success -> result.data.let {
                // isHealthy is true only for BankConnectionStatus.Healthy, and every other status
                // counts as unhealthy.
                AcpUserBankSnapshot(
                    isHealthy = it.bankConnectionStatus == BankConnectionStatus.Healthy,
                )
            }
            is Result.Failure -> null
        }

        return AcpRepaymentEligibilitySnapshot(
            uncollectedTransferOuts = homeState.transferOuts.uncollected
                .map { it.toDomainLine() },
            userBank = userBank,
        )
    }
}
