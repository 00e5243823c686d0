/*
 * Classifies the user for UPR onboarding by running a GraphQL query on the IO dispatcher and
 * inspecting the card product in the returned home state. Missing card data yields Unknown, an
 * Enrolled status yields CardUser, and any other status yields EarlyPayUser. Exceptions become
 * Result.Failure.
 */
package com.ralvorio.data.unifiedpayrouter.datasource

import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Result
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.unifiedpayrouter.model.UPROnboardingUserType
import com.ralvorio.graphql.models.GetUPROnboardingUserTypeQuery
import com.ralvorio.graphql.models.type.UserStateProductEnrollmentStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UPROnboardingUserTypeDataSourceImpl(
    private val apolloClient: ApolloClient,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : UPROnboardingUserTypeDataSource {

    override suspend fun getUserType(): Result<UPROnboardingUserType> = withContext(ioDispatcher) {
        try {
            val response = apolloClient.query(GetUPROnboardingUserTypeQuery()).execute()
            // dataOrThrow throws when the response has no data, which lands in the catch below; a
            // null homeState or products counts as no card.
            val card = response.dataOrThrow().userstate.homeState?.products?.card
            val userType = when {
                card == null -> UPROnboardingUserType.Unknown
                card.enrollmentStatus == UserStateProductEnrollmentStatus.Enrolled -> UPROnboardingUserType.CardUser
                else -> UPROnboardingUserType.EarlyPayUser
            }
            Result.Success(userType)
        } catch (e: Exception) {
            Result.Failure(RalvorioException(e.message, e))
        }
    }
}
