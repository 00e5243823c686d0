/*
 * Updates an Akoya connection in one of two ways, depending on the fetch strategy. For
 * AccountOnly, an Akoya update request is sent to the orchestration repository for the existing
 * connection id, and a success is converted to the native bank data model. For no strategy or
 * AccountWithData, the connection id is ignored and a new connection is made through the
 * create-connection use case.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.legacy.toNativeBankDataModelFromOrchestration
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankFeedProvider
import com.ralvorio.data.bankorchestration.models.BankOrchestrationUpdateConnectionRequest
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository

class UpdateAkoyaConnectionUseCaseImpl(
    private val orchestrationRepository: BankOrchestrationExternalRepository,
    private val createConnectionUseCase: CreateAkoyaConnectionUseCase
): UpdateAkoyaConnectionUseCase {
    override suspend fun updateConnection(
        connectionId: String,
        providerInstitutionId: String,
        authorizationCode: String,
        strategy: FetchStrategy?
    ): Result<Any?> {
        return when(strategy){
            FetchStrategy.AccountOnly -> updateAccountOnlyConnection(
                connectionId,
                providerInstitutionId,
                authorizationCode
            )
            // The connection id is not used on this branch. The strategy passed on here is always
            // null or AccountWithData.
            null, FetchStrategy.AccountWithData -> createConnectionUseCase.connect(
                providerInstitutionId,
                authorizationCode,
                strategy
            )
        }
    }

    private suspend fun updateAccountOnlyConnection(
        connectionId: String,
        providerInstitutionId: String,
        authorizationCode: String
    ): Result<Any?> {
        // initializer is always null on this path.
        val updateRequest =  BankOrchestrationUpdateConnectionRequest(
            provider = BankOrchestrationBankFeedProvider.Akoya,
            providerInstitutionId = providerInstitutionId,
            authorizationCode = authorizationCode,
            initializer = null
        )

        // The connection id chooses which existing connection gets the new authorization code.
        // Only a successful reply is converted by mapSuccess.
        return orchestrationRepository.updateConnection(
            connectionId,
            updateRequest
        ).mapSuccess {
            it.toNativeBankDataModelFromOrchestration()
        }
    }
}
