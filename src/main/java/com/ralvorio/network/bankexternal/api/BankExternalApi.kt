/*
 * Suspending contract for four calls to the bank service: read the Plaid selection, create a bank
 * connection, fetch the provider-flow initializer, and list unsupported Plaid institutions.
 */
package com.ralvorio.network.bankexternal.api

import com.ralvorio.network.bankexternal.model.BankConnectionModel
import com.ralvorio.network.bankexternal.model.BankSelection
import com.ralvorio.network.bankexternal.model.ConnectRequest
import com.ralvorio.network.bankexternal.model.InitializerResponse
import com.ralvorio.network.bankexternal.model.PlaidLinkInstitution
import java.time.LocalDateTime

interface BankExternalApi {
    suspend fun getPlaidSelection(): BankSelection

    suspend fun connectV2(connectRequest: ConnectRequest?): BankConnectionModel

    /**
     * The nullable arguments are optional; the implementation sends only the non-null ones as
     * query parameters.
     */
    suspend fun getInitializer(
        updateMode: Boolean,
        financialInstitutionId: Int?,
        providerOverride: String?,
        phoneNumber: String?,
        phoneNumberVerifiedTime: LocalDateTime?
    ): InitializerResponse

    suspend fun getUnsupportedPlaidInstitutionsV2(
        registrationCompleted: Boolean,
        includeNeoBanks: Boolean?
    ): List<PlaidLinkInstitution>
}
