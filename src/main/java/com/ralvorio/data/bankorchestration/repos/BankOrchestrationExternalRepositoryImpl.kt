/*
 * Adapts a bank orchestration network API to domain models: each suspend call turns its domain
 * request into a network request model, calls the API and maps the response back, returning the
 * outcome as a Result. Enum values are translated in both directions with exhaustive when
 * branches, and a nullable enum field that is null stays null. Besides these one-shot calls, the
 * class keeps a shared StateFlow of active connections. syncBankConnections reloads it through
 * loadActiveConnections, which uses a mutex, the current Loading state and a one-second cooldown
 * to drop overlapping or too-frequent reloads.
 */
package com.ralvorio.data.bankorchestration.repos

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.bankorchestration.mappers.toBankConnectionModel
import com.ralvorio.data.bankorchestration.mappers.toFeedProviderEnum
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccount
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountSelectionRequest
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountSelectionType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationConnectRequest
import com.ralvorio.data.bankorchestration.models.BankOrchestrationFetchStrategy
import com.ralvorio.data.bankorchestration.models.BankOrchestrationUpdateConnectionRequest
import com.ralvorio.network.bankorchestrationexternal.api.BankOrchestrationExternalApi
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankAccountSelectionRequestModel
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankAccountSelectionType as NetworkBankAccountSelectionType
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankAccountType as NetworkAccountType
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationConnectRequestModel
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationFetchStrategy as NetworkFetchStrategy
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationUpdateConnectionRequestModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicLong

/**
 * Only syncBankConnections uses scope and dispatcher, and only loadActiveConnections reads
 * clockProvider, for the cooldown check.
 */
internal class BankOrchestrationExternalRepositoryImpl(
    private val bankOrchestrationExternalApi: BankOrchestrationExternalApi,
    private val clockProvider: ClockProvider,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : BankOrchestrationExternalRepository {

    /**
     * Shared connection list that starts as Initial. loadActiveConnections is its only writer: it
     * sets Loading, then either Result.Success with mapped models or Result.Failure with the API
     * error.
     */
    private val connectionsState = MutableStateFlow<Loadable<List<BankOrchestrationBankConnectionModel>>>(
        Loadable.Initial(),
    )
    /**
     * Held only while the state is checked and switched to Loading, not during the network call,
     * so a caller arriving mid-load sees Loading and returns at once.
     */
    private val refreshMutex = Mutex()
    /**
     * Clock millis of the last successful load. It stays 0 until the first success, and a failed
     * load leaves it unchanged.
     */
    private val lastRefreshMillis = AtomicLong(0)

    /**
     * Only this call wraps a thrown exception in a RalvorioException of its own message. The other
     * calls in this class keep the exception the API throws.
     */
    override suspend fun getBankConnections(): Result<List<BankOrchestrationBankConnectionModel>> = try {
        // Each connection returned by the API is mapped, so an empty API list becomes Success with
        // an empty list.
        Result.Success(bankOrchestrationExternalApi.getAllActiveConnectionsV2().map { it.toBankConnectionModel() })
    } catch (e: Exception) {
        Result.Failure(RalvorioException("Failed to fetch active connections", e))
    }

    override suspend fun getBankConnection(
        bankConnectionId: String,
    ): Result<BankOrchestrationBankConnectionModel> = tryResult {
        bankOrchestrationExternalApi.getConnectionV2(bankConnectionId).toBankConnectionModel()
    }

    override suspend fun updateConnection(
        bankConnectionId: String,
        request: BankOrchestrationUpdateConnectionRequest,
    ): Result<BankOrchestrationBankConnectionModel> {
        // Built before tryResult, so an exception thrown while converting the provider reaches the
        // caller directly rather than coming back as a Result.
        val apiRequest = BankOrchestrationUpdateConnectionRequestModel(
            provider = request.provider.toFeedProviderEnum(),
            providerInstitutionId = request.providerInstitutionId,
            authorizationCode = request.authorizationCode,
            initializer = request.initializer,
        )
        return tryResult {
            bankOrchestrationExternalApi.updateConnectionV2(bankConnectionId, apiRequest).toBankConnectionModel()
        }
    }

    override suspend fun selectBankAccount(
        bankConnectionId: String,
        bankAccountId: String,
        request: BankOrchestrationBankAccountSelectionRequest,
    ): Result<BankOrchestrationBankAccount> {
        // Both selection fields use the same enum conversion, and a null choice in the domain
        // request is sent as null.
        val apiRequest = BankOrchestrationBankAccountSelectionRequestModel(
            accountNumber = request.accountNumber,
            routingNumber = request.routingNumber,
            providerBankAccountId = request.providerBankAccountId,
            accountSelectionType = request.accountSelectionType?.let {
                when (it) {
                    BankOrchestrationBankAccountSelectionType.Manually ->
                        NetworkBankAccountSelectionType.Manually
                    BankOrchestrationBankAccountSelectionType.Selected ->
                        NetworkBankAccountSelectionType.Selected
                }
            },
            routingSelectionType = request.routingSelectionType?.let {
                when (it) {
                    BankOrchestrationBankAccountSelectionType.Manually ->
                        NetworkBankAccountSelectionType.Manually
                    BankOrchestrationBankAccountSelectionType.Selected ->
                        NetworkBankAccountSelectionType.Selected
                }
            },
        )
        return tryResult {
            // Building the account is the lambda's last expression, so it is the value tryResult
            // wraps, and a failure while mapping is handled the same way as a failure of the call.
            val data = bankOrchestrationExternalApi.selectAccountV2(bankConnectionId, bankAccountId, apiRequest)
                BankOrchestrationBankAccount(
                    bankConnectionId = data.bankConnectionId,
                    bankAccountId = data.bankAccountId,
                    financialInstitutionId = data.financialInstitutionId,
                    financialInstitutionName = data.financialInstitutionName,
                    fetchStrategy = data.fetchStrategy?.let {
                        when (it) {
                            NetworkFetchStrategy.AccountWithData -> BankOrchestrationFetchStrategy.AccountWithData
                            NetworkFetchStrategy.AccountOnly -> BankOrchestrationFetchStrategy.AccountOnly
                        }
                    },
                    createdOn = data.createdOn,
                    lastUpdatedOn = data.lastUpdatedOn,
                    accountNumberH = data.accountNumberH,
                    providerBankAccountId = data.providerBankAccountId,
                    displayAccountNumberLastFour = data.displayAccountNumberLastFour,
                    routingNumber = data.routingNumber,
                    accountType = data.accountType?.let {
                        when (it) {
                            NetworkAccountType.Unspecified -> BankOrchestrationBankAccountType.Unspecified
                            NetworkAccountType.Checking -> BankOrchestrationBankAccountType.Checking
                            NetworkAccountType.Savings -> BankOrchestrationBankAccountType.Savings
                            NetworkAccountType.Other -> BankOrchestrationBankAccountType.Other
                        }
                    },
                    walletUrn = data.wallet?.linkedBankAccountURN,
                )
        }
    }

    /**
     * Read-only view of connectionsState. Collectors see Initial until the first
     * syncBankConnections call, because nothing else starts a load.
     */
    override val bankConnectionsFlow: StateFlow<Loadable<List<BankOrchestrationBankConnectionModel>>>
        get() = connectionsState.asStateFlow()

    override suspend fun syncBankConnections() {
        // Runs the load with the scope's context plus the dispatcher and suspends until it
        // finishes, including the network call and the state update.
        withContext(scope.coroutineContext + dispatcher) {
            loadActiveConnections(force = true)
        }
    }

    private suspend fun loadActiveConnections(force: Boolean) {
        refreshMutex.withLock {
            // Skip while a load is running, or when data is present and no forced refresh is due yet.
            if (connectionsState.value is Loadable.Loading) return
            val now = clockProvider.clock().millis()
            // With a last success at 10_000 ms, a call at 10_800 gives 800 ≤ 1000 and counts as
            // recent. A call at 11_001 gives 1001 and does not.
            val isRecentRefresh = now - lastRefreshMillis.get() <= REFRESH_COOLDOWN_MILLIS
            // syncBankConnections always passes force = true, so a reload is skipped only when the
            // current state is a success and that success is recent. Initial and Failure states
            // always reload.
            if (connectionsState.value is Result.Success<*> && (!force || isRecentRefresh)) {
                return
            }
            connectionsState.value = Loadable.Loading()
        }

        // Runs after the lock is released. Concurrent callers are kept out by the Loading state
        // set above, not by the mutex.
        when (val response = tryResult { bankOrchestrationExternalApi.getAllActiveConnectionsV2() }) {
            is Result.Success -> {
                // The time is taken after the response arrives, so the cooldown counts from when
                // the load completed, not from when it started.
                lastRefreshMillis.set(clockProvider.clock().millis())
                connectionsState.value = Result.Success(response.data.map { it.toBankConnectionModel() })
            }
            is Result.Failure -> {
                // A failure keeps the API error and leaves lastRefreshMillis alone, so the next
                // sync retries immediately instead of waiting out the cooldown.
                connectionsState.value = Result.Failure(response.error)
            }
        }
    }

    override suspend fun createConnection(
        request: BankOrchestrationConnectRequest,
    ): Result<BankOrchestrationBankConnectionModel> {
        // Unlike the other request fields, fetchStrategy is mapped without a null check, while
        // provider below is optional and sent as null when absent.
        val fetchStrategy = when (request.fetchStrategy) {
            BankOrchestrationFetchStrategy.AccountWithData -> NetworkFetchStrategy.AccountWithData
            BankOrchestrationFetchStrategy.AccountOnly -> NetworkFetchStrategy.AccountOnly
        }
        val apiRequest = BankOrchestrationConnectRequestModel(
            fetchStrategy = fetchStrategy,
            providerInstitutionId = request.providerInstitutionId,
            authorizationCode = request.authorizationCode,
            provider = request.provider?.toFeedProviderEnum(),
            initializer = request.initializer,
        )
        return tryResult { bankOrchestrationExternalApi.createConnectionV2(apiRequest).toBankConnectionModel() }
    }

    /**
     * Succeeds with Unit once the promote call returns. No connection model is fetched or mapped
     * for this call.
     */
    override suspend fun setPrimaryBankConnection(bankConnectionId: String): Result<Unit> = tryResult {
        bankOrchestrationExternalApi.bankOrchestrationPromoteConnection(bankConnectionId)
    }

    private companion object {
        /**
         * Because the comparison uses ≤, a sync exactly 1_000 ms after the last success is still
         * skipped.
         */
        const val REFRESH_COOLDOWN_MILLIS = 1_000L
    }
}
