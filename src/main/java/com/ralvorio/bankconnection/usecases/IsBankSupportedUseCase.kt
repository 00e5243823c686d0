/*
 * Decides whether a bank passes for a product by checking two lists of bank names fetched from the
 * connection repository. It returns true when the bank is absent from the first list. A listed
 * bank can still pass only for cash-out or an unspecified product, and only when the user is in
 * the neobank experiment and the bank is absent from a second list. Any failed fetch returns
 * false.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.core.Try
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository

class IsBankSupportedUseCase(
    private val bankConnectionRepository: BankConnectionRepository,
    private val isInNeoBankCashoutExperimentUseCase: IsInNeoBankCashoutExperimentUseCase,
) {
    suspend operator fun invoke(
        bankName: String,
        productType: String?,
        useBankOrchestration: Boolean,
    ): Boolean {
        // The second flag is true only for EarlyPay, so for example CashOut and null both fetch
        // with false.
        val supportedBanks = bankConnectionRepository.refreshConnections(useBankOrchestration, productType == "EarlyPay")
        if (supportedBanks !is Try.Success) return false
        // Absence from the list, not presence, means the bank passes here.
        if (bankName !in supportedBanks.value) return true
        // A listed bank can still qualify for cash-out (or unspecified products) through the neobank experiment
        if (productType != "CashOut" && !productType.isNullOrEmpty()) return false
        val isEnrolledInExperiment =
            if (useBankOrchestration || productType != "CashOut") {
                isInNeoBankCashoutExperimentUseCase.neobankCashoutExperimentRepository.isInExperiment()
            } else {
                isInNeoBankCashoutExperimentUseCase.neobankCashoutExperimentRepository.checkAndEnrollInExperiment()
            }
        if (!isEnrolledInExperiment) return false
        // This second fetch always passes true, whatever the product type.
        val supportedBanksWithNeoBankCashout = bankConnectionRepository.refreshConnections(useBankOrchestration, true)
        if (supportedBanksWithNeoBankCashout !is Try.Success) return false
        return bankName !in supportedBanksWithNeoBankCashout.value
    }

    companion object
}
