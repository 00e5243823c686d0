/*
 * Declares one suspending call that fetches an access token for a user. Only publicUserId is
 * required; the provider and product filters may be null.
 */
package com.ralvorio.network.payrollprovider.api

interface PayrollProviderApi {
    /**
     * Get access token for the payroll provider
     * 
     * @return com.ralvorio.network.payrollprovider.model.AccessTokenResponse
     */
    suspend fun getAccessToken(publicUserId: kotlin.String, providerAgent: kotlin.String?, providerType: kotlin.String?, providerId: kotlin.String?, providerName: kotlin.String?, product: kotlin.String?) : com.ralvorio.network.payrollprovider.model.AccessTokenResponse

}
