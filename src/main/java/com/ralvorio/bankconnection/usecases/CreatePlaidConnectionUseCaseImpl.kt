/*
 * Creates a bank connection from a login handoff and returns it as a NativeBankDataModel, choosing
 * one of two backends by fetch strategy. connect sends AccountOnly to the orchestration repository
 * and every other strategy, null included, to the bank connection repository. Both paths read the
 * same three handoff values (institution id as a string, login credentials and initialization
 * token). Each builds its own request type and converts the reply with its own mapper.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.legacy.toNativeBankDataModel
import com.ralvorio.bankconnection.legacy.toNativeBankDataModelFromOrchestration
import com.ralvorio.bankconnection.login.HandoffData
import com.ralvorio.bankconnection.login.getInitializationToken
import com.ralvorio.bankconnection.login.getInstitutionId
import com.ralvorio.bankconnection.login.getLoginCredentials
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.bankconnection.models.BankConnectionRequest
import com.ralvorio.data.bankconnection.models.BankFeedProvider
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankFeedProvider
import com.ralvorio.data.bankorchestration.models.BankOrchestrationConnectRequest
import com.ralvorio.data.bankorchestration.models.BankOrchestrationFetchStrategy
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository

internal class CreatePlaidConnectionUseCaseImpl(
    private val bankConnectionRepository: BankConnectionRepository,
    private val bankOrchestrationExternalRepository: BankOrchestrationExternalRepository,
) : CreatePlaidConnectionUseCase {

    override suspend fun connect(
        data: HandoffData,
        strategy: FetchStrategy?,
    ): Result<NativeBankDataModel> {

        // A null strategy, or any value other than AccountOnly, selects the account-with-data
        // path; for example connect(data, null) ends in createAccountWithDataConnection.
        val useOrchestration = when (strategy) {
            FetchStrategy.AccountOnly -> true
            else -> false
        }

        return if (useOrchestration) {
            createAccountOnlyConnection(data)
        } else {
            createAccountWithDataConnection(data)
        }
    }

    private suspend fun createAccountOnlyConnection(data: HandoffData): Result<NativeBankDataModel> {
        // Plaid handoffs map to PlaidLink and every other handoff maps to RalvorioBank. The two
        // paths use separate provider enums, so this mapping is repeated below.
        val bankFeedProvider = when (data) {
            is HandoffData.Plaid -> BankOrchestrationBankFeedProvider.PlaidLink
            is HandoffData.Other -> BankOrchestrationBankFeedProvider.RalvorioBank
        }

        // The fetch strategy is fixed to AccountOnly here because this method is only reached when
        // connect saw that strategy.
        val request = BankOrchestrationConnectRequest(
            fetchStrategy = BankOrchestrationFetchStrategy.AccountOnly,
            providerInstitutionId = data.getInstitutionId().toString(),
            authorizationCode = data.getLoginCredentials(),
            provider = bankFeedProvider,
            initializer = data.getInitializationToken(),
        )

        // The orchestration repository already returns a Result, so its success value is mapped
        // directly with the orchestration-specific converter.
        return bankOrchestrationExternalRepository.createConnection(request)
            .mapSuccess { bankConnectionModel -> bankConnectionModel.toNativeBankDataModelFromOrchestration() }
    }

    private suspend fun createAccountWithDataConnection(data: HandoffData): Result<NativeBankDataModel> {
        val bankFeedProvider = when (data) {
            is HandoffData.Plaid -> BankFeedProvider.PlaidLink
            is HandoffData.Other -> BankFeedProvider.RalvorioBank
        }

        // Unlike the orchestration request, this request carries no fetch strategy; it sends only
        // the provider and the three handoff values.
        val request = BankConnectionRequest(
            provider = bankFeedProvider,
            providerInstitutionId = data.getInstitutionId().toString(),
            authorizationCode = data.getLoginCredentials(),
            initializer = data.getInitializationToken(),
        )

        // The reply from submitConnectionRequest is first turned into a Result with toResult, and
        // only then mapped with the legacy converter toNativeBankDataModel.
        return bankConnectionRepository.submitConnectionRequest(request).toResult()
            .mapSuccess { bankConnectionModel -> bankConnectionModel.toNativeBankDataModel() }
    }
}
