/*
 * Loads the default wallet's linked bank accounts through GraphQL and maps each into a
 * FinancialAccountModel, returning the list in a Try. getDefaultWallet is declared only on this
 * class, not on UnifiedPayRouterDataSource, so callers need the concrete type.
 */
package com.ralvorio.data.unifiedpayrouter.datasource

import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.graphql.models.GetDefaultWalletLbaQuery
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountModel

class UnifiedPayRouterDataSourceImpl(
    private val apolloClient: ApolloClient
) : UnifiedPayRouterDataSource {

    suspend fun getDefaultWallet(): Try<List<FinancialAccountModel>> {
        // Query and mapping errors are captured. An RalvorioException is passed on unchanged;
        // anything else is wrapped as its cause.
        return runCatching {
            val response = apolloClient.query(GetDefaultWalletLbaQuery()).execute()
            val wallet = response.dataOrThrow().wallet
            // A null wallet, default wallet or account list yields an empty list rather than a
            // failure. The account type is stored as the name of bankAccountType.
            wallet?.getDefaultWallet?.linkedBankAccounts?.map { linkedBankAccount ->
                FinancialAccountModel(
                    id = linkedBankAccount.upbaID,
                    bankName = linkedBankAccount.financialInstitution?.name,
                    accountNumberLastFour = linkedBankAccount.accountNumberLastFour,
                    accountType = linkedBankAccount.bankAccountType.name
                )
            } ?: emptyList()
        }.fold(
            onSuccess = { accounts ->
                Try.Success(accounts)
            },
            onFailure = { t ->
                Try.Failure(if (t is RalvorioException) t else RalvorioException(cause = t))
            }
        )
    }
}
