/*
 * Decides which Akoya flow a Plaid institution gets, based on the plaidToAkoya map from the
 * backend's bank connection list. A mapped id yields ShowAkoya, and an unmapped one may yield
 * ForcedUpdate when config allows it. A missing institution id or a failed fetch yields None.
 */
package com.ralvorio.bankconnection.akoya

import com.ralvorio.bankconnection.plaidlink.PlaidLinkQueryParameter
import com.ralvorio.core.Try
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository

internal class NeedsAkoyaIntegrationBackendUseCase(
    private val configVars: AkoyaIntegrationConfigVars,
    private val bankConnectionRepository: BankConnectionRepository
) : NeedsAkoyaIntegrationUseCaseInterface {
    
    override suspend fun execute(parameter: PlaidLinkQueryParameter): Any {
        // A null institution id returns before any network fetch.
        val plaidInstitutionId = parameter.institutionId ?: return AkoyaUseCaseType.None
        
        val bankSelectionListResult = bankConnectionRepository.fetchBankConnections()
        return when (bankSelectionListResult) {
            is Try.Success -> {
                // The lookup is keyed by the Plaid institution id.
                val akoyaBank = bankSelectionListResult.value.plaidToAkoya[plaidInstitutionId]
                
                if (akoyaBank != null) {
                    AkoyaUseCaseType.ShowAkoya(
                        ralvorioFiid = akoyaBank.financialInstitutionId,
                        plaidInsId = plaidInstitutionId
                    )
                } else {
                    // Check if we should force update this institution
                    val eventName = parameter.eventName
                    if (configVars.forcedAppUpdateForBankEnabled) {
                        // For example, an unmapped id that is absent from the eligible list still
                        // forces an update when the event name is "select_filtered_institution",
                        // but only while forcedAppUpdateForBankEnabled is set.
                        val shouldForceUpdate = configVars.banksEligibleForForcedUpdate.contains(plaidInstitutionId) ||
                                eventName == "select_filtered_institution"
                        
                        if (shouldForceUpdate) {
                            return AkoyaUseCaseType.ForcedUpdate
                        }
                    }
                    
                    AkoyaUseCaseType.None
                }
            }
            is Try.Failure -> {
                // Fallback to not showing Akoya on error
                AkoyaUseCaseType.None
            }
        }
    }
}
