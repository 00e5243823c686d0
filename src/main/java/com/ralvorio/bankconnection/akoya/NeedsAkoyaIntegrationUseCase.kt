package com.ralvorio.bankconnection.akoya

import com.ralvorio.bankconnection.plaidlink.PlaidLinkQueryParameter

internal class NeedsAkoyaIntegrationUseCase(
    private val configVars: AkoyaIntegrationConfigVars
) : NeedsAkoyaIntegrationUseCaseInterface {
    
    /**
     * Unlike the backend variant, Akoya choice comes only from local config vars, so no network
     * call is made.
     */
    override suspend fun execute(parameter: PlaidLinkQueryParameter): Any {
        val plaidInstitutionId = parameter.institutionId ?: return AkoyaUseCaseType.None
        
        // Check if this institution is configured for Akoya integration
        val akoyaInsId = configVars.banksPlaidMappingForAkoya[plaidInstitutionId]
        
        // A mapping alone is not enough. The id must also equal the first or second slot id, and
        // that slot's flag must be on.
        if (akoyaInsId != null) {
            // Check if this specific institution is enabled for Akoya
            val shouldUseAkoya = when {
                // For example, an id in banksPlaidMappingForAkoya that matches neither slot falls
                // through to the force-update checks.
                configVars.akoyaPNCPlaidInsId == plaidInstitutionId && configVars.akoyaPNCIntegrationEnabled -> true
                configVars.akoyaCapitalOneIntegrationPlaidInsId == plaidInstitutionId && configVars.akoyaCapitalOneEnabled -> true
                else -> false
            }
            
            if (shouldUseAkoya) {
                return AkoyaUseCaseType.ShowAkoya(
                    ralvorioFiid = akoyaInsId,
                    plaidInsId = plaidInstitutionId
                )
            }
        }
        
        // Check if we should force update this institution
        val eventName = parameter.eventName
        if (configVars.forcedAppUpdateForBankEnabled) {
            val shouldForceUpdate = configVars.banksEligibleForForcedUpdate.contains(plaidInstitutionId) ||
                    eventName == "select_filtered_institution"
            
            if (shouldForceUpdate) {
                return AkoyaUseCaseType.ForcedUpdate
            }
        }
        
        return AkoyaUseCaseType.None
    }
}
