/*
 * Runs the Savings V2 enrollment and agreement-acceptance GraphQL mutations and unwraps one nested
 * field from each response. Each call runs inside runTry, so exceptions from the request,
 * responses without data and missing fields all come back as a failed Try.
 */
package com.ralvorio.data.savingsv2.repo

import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Try
import com.ralvorio.graphql.models.AcceptSavingsV2AgreementMutation
import com.ralvorio.graphql.models.EnrollUserToSavingsV2Mutation
import com.ralvorio.graphql.models.type.SavingsJarsAcceptAgreementsInput
import com.ralvorio.graphql.models.type.SavingsJarsUserStatus

class SavingsV2UserRepoImpl(private val apolloClient: ApolloClient) : SavingsV2UserRepo {
    companion object {}
    override suspend fun acceptAgreements(): Try<AcceptSavingsV2AgreementMutation.AcceptAgreements> {
        return runTry {
            val savingsJarsAcceptAgreementsInput = SavingsJarsAcceptAgreementsInput(
                sources = listOf(""),
            )

            val mutation = AcceptSavingsV2AgreementMutation(savingsJarsAcceptAgreementsInput)
            // dataOrThrow on this response throws when it carries no data, which the Try also
            // reports as a failure.
            val response = apolloClient.mutation(mutation).execute()
            // A missing savingsJars or acceptAgreements field throws inside runTry, so the Try
            // reports a failure instead of carrying null.
            val acceptedAgreements =
                response.dataOrThrow().savingsJars?.acceptAgreements
                    ?: throw IllegalStateException("No accepted agreements available")
            acceptedAgreements
        }
    }


    override suspend fun enrollUser(): Try<SavingsJarsUserStatus> {
        return runTry {
            val mutation = EnrollUserToSavingsV2Mutation()
            val response = apolloClient.mutation(mutation).execute()
            // A null at any step along savingsJars, enrollUser, userDetails or status throws, so
            // the caller gets a failed Try instead of a null status.
            val status =
                response.dataOrThrow().savingsJars?.enrollUser?.userDetails?.status
                    ?: throw IllegalStateException("Savings status unavailable")
            status
        }
    }


}
