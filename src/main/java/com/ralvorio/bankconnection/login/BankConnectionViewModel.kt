/*
 * Runs a bank connection attempt, either from handoff data or from answers to bank challenges,
 * until it reaches a final outcome. Progress is reported through loading events and outcomes
 * through API events. A flag kept in saved state stops attempts from overlapping:
 * createBankConnection and patchConnection return early while it is set, and each final branch
 * clears it. Every connection result passes through handleConnectionStatus, which sorts each
 * status into failure, completion, a credential problem, or another poll after a fixed delay.
 * Failures go through handleError, which hides loading, clears the flag and picks the event the UI
 * gets.
 */
package com.ralvorio.bankconnection.login

import com.ralvorio.ui.util.livedata.SingleEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.extensions.toRetrievalErrorModel
import com.ralvorio.bankconnection.legacy.ConnectionStatusModel
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.legacy.toChallengeDataModel
import com.ralvorio.bankconnection.legacy.toConnectionStatusModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.models.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.bankconnection.usecases.CreatePlaidConnectionUseCase
import com.ralvorio.bankconnection.usecases.GetBankConnectionUseCase
import com.ralvorio.bankconnection.usecases.UpdatePlaidConnectionUseCase
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.network.nativeapi.model.ChallengeResponse
import com.ralvorio.network.nativeapi.model.ErrorModel
import com.ralvorio.network.nativeapi.model.ErrorModelWithRetrievalInfo
import com.ralvorio.network.nativeapi.model.PatchResponse
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.HttpURLConnection

/**
 * Built through the assisted Factory, so bankScope, screenContext and savedStateHandle come from
 * the caller while the repository and use cases are injected.
 */
internal class BankConnectionViewModel
@AssistedInject constructor(
    private val repository: BankLoginRepository,
    private val createConnectionUseCase: CreatePlaidConnectionUseCase,
    private val updateConnectionUseCase: UpdatePlaidConnectionUseCase,
    private val getBankConnectionUseCase: GetBankConnectionUseCase,
    @Assisted val bankScope: BankScope?,
    @Assisted private val screenContext: ScreenContext,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(bankScope: BankScope?,
                   screenContext: ScreenContext,
                   savedStateHandle: SavedStateHandle
        ): BankConnectionViewModel
    }

    // Guard flag, stored through CachedValue in savedStateHandle under "bankConnectionMode" and
    // false by default. It stays true while a request or a polling loop is running.
    private var bankConnectionModeValue by CachedValue(savedStateHandle, "bankConnectionMode", false)

    private val mutableLoadingEvents = MutableLiveData<SingleEvent<BankConnectionLoadingEvent>>()
    val loadingEvents: LiveData<SingleEvent<BankConnectionLoadingEvent>> = mutableLoadingEvents

    private val mutableApiEvents = MutableLiveData<SingleEvent<ApiEvent>>()
    val apiEvents: LiveData<SingleEvent<ApiEvent>> = mutableApiEvents

    fun createBankConnection(handoffData: HandoffData) {
        // Disallow multiple attempts at the same time.
        if (bankConnectionModeValue) return
        bankConnectionModeValue = true

        mutableLoadingEvents.setSingleEventValue(BankConnectionLoadingEvent.ShowLoading)
        viewModelScope.launch {

            val connectionId = bankScope?.connectionId
            val fetchStrategy = bankScope?.fetchStrategy
            val connectionMode = bankScope?.connectionMode

            // The update path is taken only when the mode is UPDATE and a connectionId exists. A
            // null bankScope, another mode, or UPDATE with no id all create a new connection.
            val result = if (connectionMode == ConnectionMode.UPDATE && connectionId != null) {
                updateConnectionUseCase.updateConnection(connectionId, handoffData, fetchStrategy)
            } else {
                createConnectionUseCase.connect(handoffData, fetchStrategy)
            }

            when (result) {
                is Result.Success -> handleConnectionStatus(result.data)
                is Result.Failure -> handleError(result.error)
            }

        }
    }

    // This path feeds an already created connection straight into status handling, without
    // checking or setting the guard flag.
    fun handleAkoyaBankConnectionCreated(bankConnection: NativeBankDataModel) {
        mutableLoadingEvents.setSingleEventValue(BankConnectionLoadingEvent.ShowLoading)
        viewModelScope.launch {
            handleConnectionStatus(bankConnection)
        }
    }

    // Every call ends a running attempt, so loading is hidden and the flag is cleared before the
    // error is sorted, which lets the user retry.
    private fun handleError(exception: RalvorioException) {
        mutableLoadingEvents.setSingleEventValue(BankConnectionLoadingEvent.HideLoading)
        bankConnectionModeValue = false

        // A retrieval error model takes priority. Otherwise only an HTTP 400 body is inspected. A
        // body that is not valid JSON, or any Code other than "40001", leaves errorModel null and
        // ends in NetworkError.
        val errorModel =
            exception.toRetrievalErrorModel() ?:
            run {
                // The body is read only from an HttpException with status 400. Other exceptions or
                // status codes give null, and the result is a NetworkError.
                val httpBody =
                    (exception as? HttpException)
                        ?.takeIf { it.statusCode == HttpURLConnection.HTTP_BAD_REQUEST }
                        ?.body
                // runCatching turns a body that is not valid JSON into null instead of letting the
                // parse exception escape.
                runCatching { httpBody?.let { JSONObject(it) } }
                    .getOrNull()
                    ?.let { json ->
                        json.optString("Code").takeIf { it == "40001" }?.let {
                            // For a body such as {"Code":"40001","Message":"..."}, this builds
                            // ErrorModel(code = 40001, message = "...").
                            ErrorModel(
                                code = it.toIntOrNull() ?: 0,
                                message = json.optString("Message")
                            )
                        }
                    }
            }

        when {
            // AccountInUse is sent only on the Registration screen. Elsewhere a retrieval error
            // model gives UnsupportedBankSelected only if it is also an ErrorModel with code
            // 40001; otherwise it gives NetworkError.
            errorModel is ErrorModelWithRetrievalInfo && screenContext == ScreenContext.Registration -> {
                mutableApiEvents.setSingleEventValue(ApiEvent.AccountInUse(
                    errorModel.verificationEmail.orEmpty(),
                    errorModel.verificationSms.orEmpty(),
                    errorModel.accountRecoveryToken
                ))
            }
            errorModel is ErrorModel && errorModel.code == 40001 -> mutableApiEvents.setSingleEventValue(ApiEvent.UnsupportedBankSelected)
            else -> mutableApiEvents.setSingleEventValue(ApiEvent.NetworkError(exception))
        }
    }

    private suspend fun handleConnectionStatus(model: NativeBankDataModel) {
        when (model.connectionStatusModel) {
            // A missing status is handled like the failure statuses. The exception message is then
            // the status value, which is null here.
            null,
            ConnectionStatusModel.InvalidCredentialsUpdate,
            ConnectionStatusModel.UserActionRequiredAtFi,
            ConnectionStatusModel.PasswordChangeRequiredAtFi,
            ConnectionStatusModel.AccountLockedAtFi,
            ConnectionStatusModel.NoAccountsAreAvailableAtFi,
            ConnectionStatusModel.AccountSetupIncompleteAtFi,
            ConnectionStatusModel.BankUnsupported,
            ConnectionStatusModel.UnresponsiveDueToProviderError,
            ConnectionStatusModel.UnresponsiveDueToAhError,
            ConnectionStatusModel.PendingDelete,
            ConnectionStatusModel.AwaitingEmailValidation,
            ConnectionStatusModel.Deleted -> {
                handleError(RalvorioException(model.connectionStatusModel?.value))
            }

            // Only Healthy counts as success. It ends loading, reports the connection id and frees
            // the flag for a new attempt.
            ConnectionStatusModel.Healthy -> {
                mutableLoadingEvents.setSingleEventValue(BankConnectionLoadingEvent.HideLoading)
                mutableApiEvents.setSingleEventValue(ApiEvent.NativeApiLoginComplete(model.bankConnectionId))
                bankConnectionModeValue = false
            }

            // Loading stays visible and the flag stays set while polling. pollAgainAfterDelay
            // calls back into handleConnectionStatus, so the loop runs until a status other than
            // pending comes back, a fetch fails, or viewModelScope is cancelled. A pending status
            // with no bankConnectionId cannot be polled and is sent to handleError.
            ConnectionStatusModel.PendingProviderAction,
            ConnectionStatusModel.Pending -> {
                // Do not disable loading
                model.bankConnectionId?.let { bankConnectionId ->
                    pollAgainAfterDelay(bankConnectionId, model.providerId)
                } ?: handleError(RalvorioException(model.connectionStatusModel?.value))
            }

            // These statuses send the whole model to the UI in ConnectionError instead of going
            // through handleError. They also end loading and clear the flag.
            ConnectionStatusModel.UnverifiedLoginCredentials,
            ConnectionStatusModel.InvalidCredentials,
            ConnectionStatusModel.InvalidUserName,
            ConnectionStatusModel.InvalidPassword,
            ConnectionStatusModel.InvalidPin,
            ConnectionStatusModel.BlockedByRestrictiveSettings,
            ConnectionStatusModel.SecurityReset,
            ConnectionStatusModel.PendingAnswersToSecurityQuestions,
            ConnectionStatusModel.IncorrectAnswersToSecurityQuestions -> {
                mutableLoadingEvents.setSingleEventValue(BankConnectionLoadingEvent.HideLoading)
                bankConnectionModeValue = false
                mutableApiEvents.setSingleEventValue(ApiEvent.ConnectionError(model))
            }
        }
    }

    /**
     * Performs a request to patch an existing BankAccount connection with new [responses]
     */
    fun patchConnection(bankConnectionId: String, responses: List<ChallengeResponseDomainModel>) {
        // Responses with a null answer are dropped, so only the challenges that were answered are
        // sent in the PatchResponse. The list is built before the guard check, even when the call
        // then returns early.
        val serverResponsesList = responses.mapNotNull {
            val (uid, response) = it
            response?.let { ChallengeResponse(uid, response) }
        }

        // Do not attempt to patch a connection that is still in a loading state
        if (bankConnectionModeValue) return
        bankConnectionModeValue = true
        mutableLoadingEvents.setSingleEventValue(BankConnectionLoadingEvent.ShowLoading)
        viewModelScope.launch {
            val bankConnection = repository.patchConnection(
                bankConnectionId,
                PatchResponse(serverResponsesList)
            )

            when (bankConnection) {
                is Try.Success -> bankConnection.value.let {
                    // The patch response is rebuilt as a NativeBankDataModel so the same status
                    // handling runs. A null status stays null and ends in handleError.
                    val nativeBankDataModel = NativeBankDataModel(
                        bankName = it.bankName,
                        bankId = it.bankId,
                        challenges = it.challenges.map { item -> item.toChallengeDataModel() },
                        connectionStatusModel = it.status?.toConnectionStatusModel(),
                        bankConnectionId = it.id,
                        providerId = it.providerId
                    )

                    // Check latest connection status
                    handleConnectionStatus(nativeBankDataModel)
                }

                is Try.Failure -> handleError(bankConnection.exception)
            }
        }
    }

    // Waits POLL_DELAY_MS and then fetches the connection again, reading fetchStrategy from
    // bankScope on each poll. A fetch failure stops the loop through handleError.
    private suspend fun pollAgainAfterDelay(bankConnectionId: String, providerId: String?) {
        delay(POLL_DELAY_MS)
        val fetchStrategy = bankScope?.fetchStrategy
        when (val result = getBankConnectionUseCase.getBankConnection(bankConnectionId, providerId, fetchStrategy)) {
            is Result.Success -> handleConnectionStatus(result.data)
            is Result.Failure -> handleError(result.error)
        }
    }

    companion object {
        /**
         * Three seconds between polls of a pending connection.
         */
        private const val POLL_DELAY_MS = 3_000L
    }
}
