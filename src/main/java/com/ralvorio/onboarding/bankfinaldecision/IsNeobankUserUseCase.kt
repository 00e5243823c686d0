/*
 * Decides whether the user's connected bank is one of two neobank institutions. It calls
 * setLoginInProgress(false) on the repository and takes the first returned item's bankId. It maps
 * that id through plaidInsIdMap and compares the result with the BBVA Mexico and Aspire ids. A
 * failed call yields false.
 */
package com.ralvorio.onboarding.bankfinaldecision

import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars

class IsNeobankUserUseCase(
    private val repository: BankLoginRepository,
    private val dataModel: NeobanksExperimentsConfigVars,
    private val onboardingSharedPrefs: OnboardingSharedPrefs
) {

    suspend fun isNeobankUser(): Boolean {
        return when (val result = repository.setLoginInProgress(false)) {
            is Try.Success -> {
                // An empty result list gives a null bankId.
                val bankId = result.value.firstOrNull()?.bankId
                (dataModel.plaidInsIdMap[bankId] ==
                    dataModel.bbvaMexicoInstitutionId ||
                    dataModel.plaidInsIdMap[bankId] ==
                    dataModel.aspireInstitutionId).apply {
                    // apply returns the comparison unchanged. The prefs write is only a side
                    // effect for a matching, non-empty bankId.
                    if (!bankId.isNullOrEmpty() && this)
                        onboardingSharedPrefs.connectedBankId = bankId
                }
            }

            is Try.Failure -> {
                false
            }
        }
    }
}
