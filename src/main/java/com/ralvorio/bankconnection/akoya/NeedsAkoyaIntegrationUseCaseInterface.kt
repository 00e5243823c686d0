package com.ralvorio.bankconnection.akoya

import com.ralvorio.bankconnection.plaidlink.PlaidLinkQueryParameter

/**
 * Shown implementations return AkoyaUseCaseType values: None, ShowAkoya or ForcedUpdate.
 */
interface NeedsAkoyaIntegrationUseCaseInterface {
    suspend fun execute(parameter: PlaidLinkQueryParameter): Any
}
