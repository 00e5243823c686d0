/*
 * Updates an existing bank connection in a way chosen by the fetch strategy. For AccountWithData
 * or no strategy it hands the handoff data to the create use case and does not use the connection
 * id. For AccountOnly it builds an update request from the handoff data and sends it to the
 * external repository for the given connection id. A repository failure is passed on with its
 * error. A success is converted into a NativeBankDataModel, and any exception thrown during that
 * conversion is returned as a failure.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.legacy.toNativeBankDataModelFromOrchestration
import com.ralvorio.bankconnection.login.HandoffData
import com.ralvorio.bankconnection.login.getInitializationToken
import com.ralvorio.bankconnection.login.getInstitutionId
import com.ralvorio.bankconnection.login.getLoginCredentials
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankFeedProvider
import com.ralvorio.data.bankorchestration.models.BankOrchestrationUpdateConnectionRequest
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository

internal class UpdatePlaidConnectionUseCaseImpl(
  private val externalRepository: BankOrchestrationExternalRepository,
  private val createPlaidConnectionUseCase: CreatePlaidConnectionUseCase
) : UpdatePlaidConnectionUseCase {

  override suspend fun updateConnection(
    connectionId: String,
    data: HandoffData,
    strategy: FetchStrategy?
  ): Result<NativeBankDataModel> {
    // The when is an expression with no else branch, so it must cover every FetchStrategy value
    // plus null, and a new strategy value must be given a branch here.
    return when (strategy) {
      FetchStrategy.AccountWithData, null -> {
        // The strategy is passed on unchanged, so the create use case may receive null here.
        createPlaidConnectionUseCase.connect(data, strategy)
      }
      FetchStrategy.AccountOnly -> {
        updateAccountOnlyConnection(connectionId, data)
      }
    }
  }

  /**
   * Update Plaid connection for account only Strategy
   *
   * @param connectionId string
   * @param data handoff data
   */
  private suspend fun updateAccountOnlyConnection(
    connectionId: String,
    data: HandoffData
  ): Result<NativeBankDataModel> {
    val institutionId = data.getInstitutionId() ?: ""
    val initializationToken = data.getInitializationToken()
    val loginCredentials = data.getLoginCredentials()
    // There is no else branch, so each new HandoffData subtype needs a provider mapping here, for
    // example Plaid maps to PlaidLink.
    val bankFeedProvider = when (data) {
      is HandoffData.Plaid -> BankOrchestrationBankFeedProvider.PlaidLink
      is HandoffData.Other -> BankOrchestrationBankFeedProvider.RalvorioBank
    }
    // The login credentials are sent as the authorization code, and the initialization token is
    // sent as the initializer.
    val request = BankOrchestrationUpdateConnectionRequest(
      provider = bankFeedProvider,
      providerInstitutionId = institutionId,
      authorizationCode = loginCredentials,
      initializer = initializationToken
    )
    // The failure is rebuilt with the same error so that its type matches
    // Result<NativeBankDataModel>.
    return when (val result = externalRepository.updateConnection(
      connectionId, request
    )) {
      is Result.Failure -> Result.Failure(result.error)
      is Result.Success -> {
        // Conversion errors are wrapped into an RalvorioException failure
        val converted: Try<NativeBankDataModel> = try {
          Try.Success(result.data.toNativeBankDataModelFromOrchestration())
        } catch (e: Throwable) {
          // An RalvorioException is kept as it is. Any other throwable becomes the cause of a new
          // one, so the caller always gets a Result rather than an exception.
          if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
        }
        converted.toResult()
      }
    }
  }
}
