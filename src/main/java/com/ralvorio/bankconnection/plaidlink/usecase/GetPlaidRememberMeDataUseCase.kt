/*
 * Contract for producing the serializable data that prefills Plaid remember-me.
 */
package com.ralvorio.bankconnection.plaidlink.usecase

import java.io.Serializable

interface GetPlaidRememberMeDataUseCase {
    suspend fun execute(): Serializable
}
