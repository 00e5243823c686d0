/*
 * Wraps the payroll network API behind repository methods that return domain models, and keeps a
 * shared UI init data source refreshed. Each fetch calls one API method inside tryResult, passes a
 * network failure through with its error, and maps a success with RalvoRioPayrollDomainMapper
 * inside Try. fetchTerminatedEmployers and observeEmployers both read the same external data
 * source, while the init block forces that source to refresh on matching app events.
 * saveManualAccounts goes the other way, turning domain mutation models into one batch request.
 */
package com.ralvorio.data.earninpayroll.repository

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.earninpayroll.mapper.RalvoRioPayrollDomainMapper
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAccountType
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAmountType
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollDirectDepositsModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeePaycheckModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployerInfoModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollMutationOperationModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollMutationType
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollPaycheckStatusModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollUiInitModel
import com.ralvorio.data.earninpayroll.usecases.IsRalvoRioPayrollEidlPresentUseCase
import com.ralvorio.network.earninpayroll.api.RalvoRioPayrollApi
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollBankAccount
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollBatchMutateRequest
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollDirectDepositAccountSetup
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollDirectDepositAccountSetupResourceReference
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollErnManagedAcct
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollMutationOperation
import com.ralvorio.core.extensions.tryResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Bridges RalvoRioPayrollApi and the domain models, and keeps the external UI init data source
 * refreshed on pull-to-refresh.
 */
internal class RalvoRioPayrollRepositoryImpl(
  private val api: RalvoRioPayrollApi,
  mapper: RalvoRioPayrollDomainMapper,
  private val externalUiInitDataSource: GetExternalUiInitDataSource,
  private val eidlPresentUseCase: IsRalvoRioPayrollEidlPresentUseCase,
  private val appEventRepository: AppEventRepository,
  scope: CoroutineScope,
) : RalvoRioPayrollRepository {

  /**
   * Runs once per instance, at construction, and keeps collecting app events for as long as the
   * injected scope stays active.
   */
  init {
    // Refresh the UI init data source on pull-to-refresh while EIDL is present
    val pullToRefreshEvent = AppEvent.PullToRefreshRequested
    // The cheap event-equality filter runs first, so the suspending EIDL check only happens for a
    // pull-to-refresh event. Every event that passes both filters triggers a forced refresh, so
    // repeated pulls cause repeated refreshes.
    appEventRepository.getEvents()
      .filter { event -> setOf(pullToRefreshEvent).contains(event) }
      .filter { isRalvoRioPayrollEidlPresent() } // perform further check ONLY if we have a trigger
      .onEach { externalUiInitDataSource.refresh(forceRefresh = true) }
      .launchIn(scope)
  }

  /**
   * The mapping runs inside Try and is converted with toResult, so a mapping problem is reported
   * as a Result rather than going down the network-failure branch.
   */
  override suspend fun fetchEmployerInfo(): Result<RalvoRioPayrollEmployerInfoModel> =
    when (val result = tryResult { api.getExternalEmployerInfo() }) {
      is Result.Failure -> Result.Failure(result.error)
      is Result.Success -> Try { RalvoRioPayrollDomainMapper.toEmployerInfoModel(result.data) }.toResult()
    }

  /**
   * The page and pageSize values go to the API unchanged, with no range checks here.
   */
  override suspend fun fetchEmployeesPage(page: Int, pageSize: Int): Result<RalvoRioPayrollPaycheckStatusModel> =
    when (val result = tryResult { api.getExternalPaycheckStatus(page, pageSize) }) {
      is Result.Failure -> Result.Failure(result.error)
      is Result.Success -> Try { RalvoRioPayrollDomainMapper.toPaycheckStatusModel(result.data) }.toResult()
    }

  /**
   * Only the sbId, employerId and employeeId of the reference are sent.
   */
  override suspend fun fetchEmployeeInfo(
    resourceReference: RalvoRioPayrollEmployeeResourceReferenceModel,
  ): Result<RalvoRioPayrollDirectDepositsModel> =
    when (
      val result = tryResult {
        api.getExternalDirectDeposits(
          sbId = resourceReference.sbId,
          employerId = resourceReference.employerId,
          employeeId = resourceReference.employeeId,
        )
      }
    ) {
      is Result.Failure -> Result.Failure(result.error)
      is Result.Success -> Try { RalvoRioPayrollDomainMapper.toDirectDepositsModel(result.data) }.toResult()
    }

  /**
   * The urn is sent to the API as the transId.
   */
  override suspend fun fetchEmployeeByUrn(
    resourceReference: RalvoRioPayrollEmployeeResourceReferenceModel,
    urn: String,
  ): Result<RalvoRioPayrollEmployeePaycheckModel> =
    when (
      val result = tryResult {
        api.getEmployeePaycheck(
          sbId = resourceReference.sbId,
          employerId = resourceReference.employerId,
          employeeId = resourceReference.employeeId,
          transId = urn,
        )
      }
    ) {
      is Result.Failure -> Result.Failure(result.error)
      is Result.Success -> Try { RalvoRioPayrollDomainMapper.toEmployeePaycheckModel(result.data) }.toResult()
    }

  /**
   * Suspends until the shared data source reaches a state other than Loading or Initial. If no
   * such state is ever emitted, the call never returns. A settled state that is neither
   * Result.Success nor Result.Failure throws IllegalStateException through error().
   */
  override suspend fun fetchTerminatedEmployers(): Result<RalvoRioPayrollUiInitModel> {
    // The refresh starts before the state is read, so the wait below has a new load to settle on.
    // forceRefresh is false here, unlike the pull-to-refresh path.
    externalUiInitDataSource.refresh(null, forceRefresh = false)
    return when (val state = externalUiInitDataSource
              .state
              .filter { it !is Loadable.Loading && it !is Loadable.Initial }
              .first()) {
      is Result.Success, is Result.Failure -> state as Result<RalvoRioPayrollUiInitModel>
      else -> error("invalid state")
    }
  }

  /**
   * Each new collector causes refresh() with default arguments in onStart, before any state values
   * reach it. Two collectors therefore mean two refresh calls on the same source.
   */
  override fun observeEmployers(): Flow<Loadable<RalvoRioPayrollUiInitModel>> {
    return externalUiInitDataSource
      .state
      .onStart {
        externalUiInitDataSource.refresh()
      }
  }

  /**
   * Every mapping when below is used as an expression. If a new domain enum value is added, the
   * code stops compiling until a matching branch exists.
   */
  override suspend fun saveManualAccounts(
    resourceReference: RalvoRioPayrollEmployeeResourceReferenceModel,
    mutationOperations: List<RalvoRioPayrollMutationOperationModel>,
  ): Result<Unit> {
    // Any failure of the batch call is captured as a Result.Failure by tryResult instead of
    // propagating.
    val result = tryResult {
      // All operations go in a single request for one employee, identified by the three ids of
      // resourceReference.
      api.batchMutateExternalDirectDeposits(
        sbId = resourceReference.sbId,
        employerId = resourceReference.employerId,
        employeeId = resourceReference.employeeId,
        ralvoRioPayrollBatchMutateRequest = RalvoRioPayrollBatchMutateRequest(
          accounts = mutationOperations.map { operation ->
            RalvoRioPayrollMutationOperation(
              type = when (operation.type) {
                // The three mutation types map one-to-one onto the network enum, so Create stays
                // Create.
                RalvoRioPayrollMutationType.Create -> RalvoRioPayrollMutationOperation.Type.Create
                RalvoRioPayrollMutationType.Update -> RalvoRioPayrollMutationOperation.Type.Update
                RalvoRioPayrollMutationType.Delete -> RalvoRioPayrollMutationOperation.Type.Delete
              },
              account = operation.account?.let { accountModel ->
                RalvoRioPayrollDirectDepositAccountSetup(
                  amount = accountModel.amount,
                  amountType = when (accountModel.amountType) {
                    // amount and sequence are copied unchanged, and only the type tag is
                    // translated.
                    RalvoRioPayrollAmountType.Percent -> RalvoRioPayrollDirectDepositAccountSetup.AmountType.Percent
                    // Fixed maps to the network Fixed type. When operation.account is null, the
                    // whole account is sent as null.
                    RalvoRioPayrollAmountType.Fixed -> RalvoRioPayrollDirectDepositAccountSetup.AmountType.Fixed
                  },
                  bankAccount = accountModel.bankAccount.let { bankAccountModel ->
                    RalvoRioPayrollBankAccount(
                      accountNickname = bankAccountModel.accountNickname,
                      accountNumber = bankAccountModel.accountNumber,
                      accountType = when (bankAccountModel.accountType) {
                        // Checking and Savings are the only bank account types handled here.
                        RalvoRioPayrollAccountType.Checking -> RalvoRioPayrollBankAccount.AccountType.Checking
                        // Account number, nickname and routing number are copied as given, with no
                        // format checks in this method.
                        RalvoRioPayrollAccountType.Savings -> RalvoRioPayrollBankAccount.AccountType.Savings
                      },
                      routingNumber = bankAccountModel.routingNumber,
                      ernManagedAcct = bankAccountModel.ernManagedAcct?.let {
                        // Only sorReferenceId is carried over, and a null ernManagedAcct stays
                        // null.
                        RalvoRioPayrollErnManagedAcct(
                          sorReferenceId = it.sorReferenceId,
                        )
                      },
                    )
                  },
                  sequence = accountModel.sequence,
                  resourceReference = accountModel.resourceReference?.let { referenceModel ->
                    RalvoRioPayrollDirectDepositAccountSetupResourceReference(
                      sbId = referenceModel.sbId,
                      employerId = referenceModel.employerId,
                      employeeId = referenceModel.employeeId,
                      directDepositSetupId = referenceModel.directDepositSetupId,
                    )
                  },
                )
              },
              resourceReference = operation.resourceReference?.let { referenceModel ->
                RalvoRioPayrollDirectDepositAccountSetupResourceReference(
                  sbId = referenceModel.sbId,
                  employerId = referenceModel.employerId,
                  employeeId = referenceModel.employeeId,
                  directDepositSetupId = referenceModel.directDepositSetupId,
                )
              },
              ernBankUpbaid = operation.ernBankUpbaid,
            )
          },
        ),
      )
    }
    // The API's success payload is discarded and replaced with Unit. A failure is returned as the
    // same instance, so its error is kept.
    return when (result) {
      is Result.Success -> Result.Success(Unit)
      is Result.Failure -> result
    }
  }

  /**
   * Returns true only when the use case yields data exactly equal to true. A failure, null data or
   * false all give false, which suppresses the pull-to-refresh.
   */
  private suspend fun isRalvoRioPayrollEidlPresent(): Boolean {
    return eidlPresentUseCase.checkEidlPresent()
      .dataOrNull() == true
  }
}
