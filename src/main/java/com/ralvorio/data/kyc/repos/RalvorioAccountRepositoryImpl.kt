/*
 * Creates the account by translating domain term types one to one into network types, wrapping
 * them in a request and reducing the API response to Try<Unit>. It also offers
 * getUpgradeFlowPersonalDetails, which the interface does not declare; it fetches details, maps
 * them to KYCPersonalInfo and turns mapping errors into failures.
 */
package com.ralvorio.data.kyc.repos

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.kyc.mappers.toPersonalInfoFromRalvorioAccount
import com.ralvorio.data.kyc.models.DomainRalvorioAccountAcceptedTermsType
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.earninaccount.model.BankedEWADepositAccountTermsAndConditions
import com.ralvorio.network.earninaccount.model.RalvorioAccountAcceptedTermsType
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.util.extensions.toTry

class RalvorioAccountRepositoryImpl(private val api: RalvorioAccountApi) : RalvorioAccountRepository {

    override suspend fun createDepositAccountForBEWA(
        acceptedTermsTypes: List<DomainRalvorioAccountAcceptedTermsType>
    ): Try<Unit> {
        // The exhaustive when pairs each domain constant with its same-named network constant and
        // keeps list order; a new domain constant breaks compilation until a branch is added.
        val networkTerms = acceptedTermsTypes.map { domainType ->
            when (domainType) {
                DomainRalvorioAccountAcceptedTermsType.DepositAccountAndDebitAuthorization -> RalvorioAccountAcceptedTermsType.DepositAccountAndDebitAuthorization
                DomainRalvorioAccountAcceptedTermsType.CardHolderAgreement -> RalvorioAccountAcceptedTermsType.CardHolderAgreement
                DomainRalvorioAccountAcceptedTermsType.ECommunicationConsent -> RalvorioAccountAcceptedTermsType.ECommunicationConsent
            }
        }
        val request = BankedEWADepositAccountTermsAndConditions(networkTerms)
        val apiResponse = api.createDepositAccountForBEWA(request)
        // Any body in a successful response is dropped; an error hands on its exception unchanged.
        return when (apiResponse) {
            is ApiResponse.Success -> Try.Success(Unit)
            is ApiResponse.Error -> Try.Failure(apiResponse.exception)
        }
    }

    suspend fun getUpgradeFlowPersonalDetails(): Try<KYCPersonalInfo> {
        // Network failures from toTry return as they are; only the mapping step runs inside
        // try/catch.
        return when (val result = api.getUpgradeFlowPersonalDetails().toTry()) {
            is Try.Success -> try {
                Try.Success(result.value.toPersonalInfoFromRalvorioAccount())
            } catch (e: Throwable) {
                // An RalvorioException passes through unchanged; any other Throwable is wrapped as
                // the cause of a new one.
                if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
            }
            is Try.Failure -> result
        }
    }

}
