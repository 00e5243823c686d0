/*
 * Fetches the user's bank details with a GraphQL query and converts them into a UserBankModel. The
 * query runs in one Try and the mapping in a second one. A network or GraphQL error and a missing
 * required field therefore both end as a failed Try rather than a thrown exception.
 */
package com.ralvorio.data.home

import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Try
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.graphql.models.UserBankQuery
import com.ralvorio.network.typeadapter.JsonRequiredFieldMissingException

internal class HomeNetworkDataSourceGraphQL(val apolloClient: ApolloClient) : HomeNetworkDataSource {

    override suspend fun getUserBank(): Try<UserBankModel> = Try {
        apolloClient.query(UserBankQuery()).execute().dataOrThrow().userstate
    }.flatMap { userstate ->
        Try {
            val bankInfo = userstate.bankInfo
                ?: throw JsonRequiredFieldMissingException("UserBankQuery.Userstate", "bankInfo")

            // Required strings and the missing-number flag throw JsonRequiredFieldMissingException
            // when null. The nickname and blocked flag pass through unchanged, and
            // financialInstitutionId stays null when absent.
            UserBankModel(
                bankInfo.bankAccountLastFour ?: throw JsonRequiredFieldMissingException("UserBankQuery.Userstate.BankInfo", "bankAccountLastFour"),
                bankInfo.displayBankAccountLastFour ?: throw JsonRequiredFieldMissingException("UserBankQuery.Userstate.BankInfo", "displayBankAccountLastFour"),
                bankInfo.bankBalanceInCents.toLong(),
                bankInfo.bankBalanceTimeElapsed.toLong(),
                bankInfo.bankName ?: throw JsonRequiredFieldMissingException("UserBankQuery.Userstate.BankInfo", "bankName"),
                bankInfo.bankAccountNickName,
                bankInfo.accountOrRoutingNumberMissing ?: throw JsonRequiredFieldMissingException("UserBankQuery.Userstate.BankInfo", "accountOrRoutingNumberMissing"),
                bankInfo.bankConnectionStatus.rawValue?.let { name ->
                    try {
                        // A raw value that names no BankConnectionStatus constant becomes null
                        // here and then Undefined, just as a null raw value does.
                        BankConnectionStatus.valueOf(name)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } ?: BankConnectionStatus.Undefined,
                bankInfo.isLinkedBankAccountBlocked,
                bankInfo.financialInstitutionId?.toLong()
            )
        }
    }
}
