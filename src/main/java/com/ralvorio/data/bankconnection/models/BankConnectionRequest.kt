/*
 * Holds the provider, institution id and authorization code used to request a connection;
 * initializer is optional.
 */
package com.ralvorio.data.bankconnection.models

data class BankConnectionRequest(
    val provider: BankFeedProvider,
    val providerInstitutionId: String,
    val authorizationCode: String,
    val initializer: String? = null
)
