/*
 * Bank-connection repository that combines two network APIs with a cached flow source holding the
 * Plaid bank selection. Each network call is wrapped in tryResult and converted with asTry, and
 * only a successful payload is mapped into a data-layer model through the mapper functions.
 * fetchBankConnections reads the cached selection through getPlaidBankSelectionCachedResult, which
 * starts a non-forced refresh and then suspends until the source's state settles. clearConnections
 * forces that same source to refresh, so the next read reloads it rather than reusing what it
 * holds. Only the selection path writes log events.
 */
package com.ralvorio.data.bankconnection.repos

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.asTry
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.bankconnection.mappers.toBankConnection
import com.ralvorio.data.bankconnection.mappers.toBankFeedProviderEnum
import com.ralvorio.data.bankconnection.mappers.toNativeBankConnection
import com.ralvorio.data.bankconnection.mappers.toProviderInitializerResponse
import com.ralvorio.data.bankconnection.models.BankConnection
import com.ralvorio.data.bankconnection.models.BankConnectionRequest
import com.ralvorio.data.bankconnection.models.BankFeedProvider
import com.ralvorio.data.bankconnection.models.BankSelectionList
import com.ralvorio.data.bankconnection.models.ProviderInitializerResponse
import com.ralvorio.network.bankexternal.api.BankExternalApi
import com.ralvorio.network.bankexternal.model.BankSelection
import com.ralvorio.network.bankexternal.model.ConnectRequest
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.platform.services.logger.LoggerManager
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first

class BankConnectionRepositoryImpl(
    private val api: NativeApi,
    private val bankExternalApi: BankExternalApi,
    private val plaidBankSelectionCachedDataSource: FlowDataSource<Void?, BankSelection>,
    private val logging: LoggerManager
) : BankConnectionRepository {
    override suspend fun fetchBankConnections(): Try<BankSelectionList> =
        when (val result = getPlaidBankSelectionCachedResult()) {
            is Result.Success -> {
                // A null plaidToAkoya map is treated as empty, so a successful fetch with no
                // mapping still succeeds and logs hasAkoyaBanks as false.
                val plaidToAkoya = result.data.plaidToAkoya.orEmpty()
                logging.logInfoWithDefaults(
                    message = "[PlaidSelection: successfully fetched plaid selection list]",
                    params =
                    mapOf(
                        "hasAkoyaBanks" to plaidToAkoya.isNotEmpty()
                    )
                )
                // Keys are kept as they are, and each value is reduced to its
                // financialInstitutionId. For example, {"a" → entry with id 5} becomes {"a" →
                // AkoyaBank(5)}.
                Try.Success(
                    BankSelectionList(
                        plaidToAkoya.mapValues { (_, value) ->
                            BankSelectionList.AkoyaBank(financialInstitutionId = value.financialInstitutionId)
                        }
                    )
                )
            }
            is Result.Failure -> {
                logging.logErrorEvent(
                    message = "[PlaidSelection: failed to fetch plaid selection list]",
                    params =
                    mapOf(
                        "error" to result.error.message.orEmpty()
                    )
                )
                // The error from the cached source is passed through unchanged after it has been
                // logged.
                Try.Failure(result.error)
            }
        }

    /**
     * Only plaidLinkInstitutionId is kept from each entry, and the conversion to a set drops
     * duplicate ids. A failed call stays a failure, and the map step is skipped.
     */
    override suspend fun refreshConnections(force: Boolean, primary: Boolean?): Try<Set<String>> =
        tryResult { bankExternalApi.getUnsupportedPlaidInstitutionsV2(force, primary) }.asTry().map { unsupportedList ->
            unsupportedList.map { it.plaidLinkInstitutionId }.toSet()
        }

    override suspend fun insertConnection(
        providerInstitutionId: Int?,
        updateMode: Boolean,
        bankFeedProvider: BankFeedProvider?,
        phoneNumber: String?,
        phoneNumberVerifiedTime: LocalDateTime?
    ): Try<ProviderInitializerResponse> = tryResult {
        bankExternalApi.getInitializer(
            updateMode = updateMode,
            financialInstitutionId = providerInstitutionId,
            providerOverride = bankFeedProvider?.let { toBankFeedProviderEnum(it).value },
            phoneNumber = phoneNumber,
            phoneNumberVerifiedTime = phoneNumberVerifiedTime
        )
    }.asTry().map { toProviderInitializerResponse(it) }

    override suspend fun submitConnectionRequest(connectRequest: BankConnectionRequest): Try<BankConnection> {
        // The request's provider is converted to the network enum, and the other fields are copied
        // as they are.
        return tryResult { bankExternalApi.connectV2(
            ConnectRequest(
                provider = toBankFeedProviderEnum(connectRequest.provider),
                providerInstitutionId = connectRequest.providerInstitutionId,
                authorizationCode = connectRequest.authorizationCode,
                initializer = connectRequest.initializer
            )
        ) }.asTry().map { toBankConnection(it) }
    }

    override suspend fun getPrimaryConnection(): Try<List<BankConnection>> =
        api.setBiometricEnabled(false).toTry().map { it.map { toNativeBankConnection(it) } }

    override suspend fun clearConnections() {
        // Only the Plaid selection cache is force-refreshed, so the next fetchBankConnections call
        // reloads it.
        plaidBankSelectionCachedDataSource.refresh(forceRefresh = true)
    }

    // Loads the cached selection and waits for the first settled (non-loading) state.
    internal suspend fun getPlaidBankSelectionCachedResult(): Result<BankSelection> {
        // This is a non-forced refresh, unlike clearConnections, which passes forceRefresh = true.
        plaidBankSelectionCachedDataSource.refresh(null, false)
        // Loading and Initial states are skipped. A settled Success or Failure is returned as it
        // is, and any other settled state throws IllegalStateException.
        return plaidBankSelectionCachedDataSource.state.first { it !is Loadable.Loading && it !is Loadable.Initial }.let {
            when (it) {
                is Result.Success -> it
                is Result.Failure -> it
                else -> throw IllegalStateException("invalid state")
            }
        }
    }
}
