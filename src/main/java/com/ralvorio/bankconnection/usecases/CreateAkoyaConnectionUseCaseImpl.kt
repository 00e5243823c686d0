/*
 * Connects an Akoya institution through one of two repositories chosen by the fetch strategy: the
 * orchestration repository for account-only fetches, and the bank connection repository otherwise.
 * Both paths send a missing id or code as an empty string and convert the response into a
 * NativeBankDataModel. A conversion exception is reported as a failure wrapped in
 * RalvorioException rather than thrown, so callers only need to inspect the returned Result.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.legacy.toNativeBankDataModel
import com.ralvorio.bankconnection.legacy.toNativeBankDataModelFromOrchestration
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.bankconnection.models.BankConnectionRequest
import com.ralvorio.data.bankconnection.models.BankFeedProvider
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankFeedProvider
import com.ralvorio.data.bankorchestration.models.BankOrchestrationConnectRequest
import com.ralvorio.data.bankorchestration.models.BankOrchestrationFetchStrategy
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository

class CreateAkoyaConnectionUseCaseImpl(
    private val bankConnectionRepository: BankConnectionRepository,
    private val bankOrchestrationExternalRepository: BankOrchestrationExternalRepository,
) : CreateAkoyaConnectionUseCase {
    override suspend fun connect(
        providerInstitutionId: String?,
        authorizationCode: String?,
        strategy: FetchStrategy?
    ): Result<NativeBankDataModel> {
        // A null strategy is handled the same as AccountWithData, so a caller that passes no
        // strategy reaches the bank connection repository.
        return when (strategy) {
            null,
            FetchStrategy.AccountWithData ->
                createAccountWithDataConnection(providerInstitutionId, authorizationCode)
            FetchStrategy.AccountOnly ->
                createAccountOnlyConnection(providerInstitutionId, authorizationCode)
        }
    }

    /**
     * Account-only path: asks the orchestration repository for an Akoya connection with the
     * AccountOnly fetch strategy and maps its orchestration response.
     */
    private suspend fun createAccountOnlyConnection(
        providerInstitutionId: String?,
        authorizationCode: String?
    ): Result<NativeBankDataModel> {
        val result = bankOrchestrationExternalRepository.createConnection(
            BankOrchestrationConnectRequest(
                fetchStrategy = BankOrchestrationFetchStrategy.AccountOnly,
                providerInstitutionId = providerInstitutionId.orEmpty(),
                authorizationCode = authorizationCode.orEmpty(),
                provider = BankOrchestrationBankFeedProvider.Akoya
            )
        )
        // A repository failure is passed on with its original error, and only a successful
        // response goes through conversion.
        return when (result) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                // Conversion errors are caught and returned as a Failure instead of being thrown.
                // Errors that are not RalvorioException become the cause of a new RalvorioException.
                val converted: Try<NativeBankDataModel> = try {
                    Try.Success(result.data.toNativeBankDataModelFromOrchestration())
                } catch (e: Throwable) {
                    if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
                }
                converted.toResult()
            }
        }
    }

    /**
     * Account-with-data path, also taken for a null strategy. Here the repository answers with a
     * Try rather than a Result, so the outcome stays a Try until the final conversion.
     */
    private suspend fun createAccountWithDataConnection(
        providerInstitutionId: String?,
        authorizationCode: String?
    ): Result<NativeBankDataModel> {
        val connection = bankConnectionRepository.submitConnectionRequest(
            BankConnectionRequest(
                provider = BankFeedProvider.Akoya,
                providerInstitutionId = providerInstitutionId.orEmpty(),
                authorizationCode = authorizationCode.orEmpty()
            )
        )
        // The conversion is guarded the same way as in the account-only path, so an exception from
        // toNativeBankDataModel becomes a Try.Failure.
        val converted: Try<NativeBankDataModel> = when (connection) {
            is Try.Success -> try {
                Try.Success(connection.value.toNativeBankDataModel())
            } catch (e: Throwable) {
                if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
            }
            is Try.Failure -> connection
        }
        // toResult turns the Try into the Result type that the interface promises.
        return converted.toResult()
    }
}
