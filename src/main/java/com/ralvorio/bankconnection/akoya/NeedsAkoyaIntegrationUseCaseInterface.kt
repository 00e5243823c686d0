/*
 * Contract for use cases that map Plaid link parameters to an AkoyaUseCaseType result.
 */
package com.ralvorio.bankconnection.akoya

import com.ralvorio.bankconnection.plaidlink.PlaidLinkQueryParameter

internal interface NeedsAkoyaIntegrationUseCaseInterface {
    suspend fun execute(parameter: PlaidLinkQueryParameter): Any
}
