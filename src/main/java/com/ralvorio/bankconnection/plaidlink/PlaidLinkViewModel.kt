/*
 * Drives a bank-linking screen: on creation it clears stored bank connections, then resolves a
 * Plaid Link URL from urlProvider in create or update mode and emits one-shot loading, launch and
 * dialog events through LiveData for the view to observe. When an institution is picked,
 * needsAkoyaIntegrationUseCase and isBankSupportedUseCase choose between a forced-update dialog,
 * an Akoya consent dialog, an unsupported-bank dialog, or hiding the loader. Flags and the current
 * connection id are CachedValue fields built on the SavedStateHandle. Only loadPlaidLinkUrl looks
 * up and stores the connection id that deleteBankConnectionAndRestartLoginInCreateMode later
 * reads.
 */
package com.ralvorio.bankconnection.plaidlink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.akoya.AkoyaIntegrationConfigVars
import com.ralvorio.bankconnection.akoya.AkoyaUseCaseType
import com.ralvorio.bankconnection.akoya.NeedsAkoyaIntegrationUseCaseInterface
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.usecases.IsBankSupportedUseCase
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Two create/update modes are in play: URL selection reads urlProvider.connectionMode, while the
 * Akoya consent updateMode reads this class's connectionMode.
 */
internal class PlaidLinkViewModel(
    private val repo: BankLoginRepository,
    private val dataModel: PlaidLinkDataModel,
    internal val tracker: PlaidLinkTracker,
    internal val screenContext: ScreenContext,
    private val loggerManager: LoggerManager,
    internal val urlProvider: PlaidLinkUrlProvider,
    internal val connectionMode: ConnectionMode,
    internal val bankScope: BankScope?,
    savedStateHandle: SavedStateHandle,
    private val isBankSupportedUseCase: IsBankSupportedUseCase,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val needsAkoyaIntegrationUseCase: NeedsAkoyaIntegrationUseCaseInterface,
    internal val jsonSerializer: JsonSerializer,
    akoyaConfigVars: AkoyaIntegrationConfigVars,
    bankConnectionRepository: BankConnectionRepository,
) : ViewModel() {

    /**
     * The clear runs in its own coroutine, so this code does not order it before or after work
     * launched by later calls such as loadPlaidLinkUrl.
     */
    init {
        viewModelScope.launch {
            bankConnectionRepository.clearConnections()
        }
    }

    /**
     * Unlike the launch and dialog streams, loading events have no read-only LiveData view here;
     * the field itself is internal.
     */
    internal val loadingEvents = MutableLiveData<SingleEvent<LoadingEvent>>()

    internal val launchEvents = MutableLiveData<SingleEvent<PlaidLinkEvent>>()
    /**
     * Read-only view of launchEvents for observers outside the module; the same holds for
     * dialogEventsView below.
     */
    val launchEventsView: LiveData<SingleEvent<PlaidLinkEvent>> = launchEvents

    internal val dialogEvents = MutableLiveData<SingleEvent<PlaidDialogEvent>>()
    val dialogEventsView: LiveData<SingleEvent<PlaidDialogEvent>> = dialogEvents

    /**
     * Keeps only PlaidLinkUrlError items that carry a non-null exception. Other error types and
     * null exceptions are dropped, and each remaining exception is wrapped once in a SingleEvent.
     */
    val urlErrors = urlProvider.exceptionFlow
        .map { urlError -> (urlError as? PlaidLinkUrlError)?.exception }
        .filterNotNull()
        .map { exception -> SingleEvent(exception) }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Each CachedValue is built from the SavedStateHandle with a key from the companion and a
     * default: false, false, null and 0 respectively.
     */
    internal val securityResetFlag: CachedValue<Boolean> =
        CachedValue(savedStateHandle, KEY_SECURITY_RESET, false)
    internal val oauthCompleteFlag: CachedValue<Boolean> =
        CachedValue(savedStateHandle, KEY_OAUTH_RESULTS, false)
    private val currentConnectionId: CachedValue<String?> =
        CachedValue(savedStateHandle, KEY_CURRENT_CONNECTION_ID, null)
    internal val userNameRetryCount: CachedValue<Int> =
        CachedValue(savedStateHandle, KEY_USER_NAME_RETRY_COUNT, 0)

    /**
     * The loader is shown before the suspending connection-id lookup, so it covers that step too.
     * On a non-null URL the loader is left showing and only the launch event is emitted. A null
     * URL hides it.
     */
    fun loadPlaidLinkUrl() {
        viewModelScope.launch {
            setSingleEventValue(loadingEvents, LoadingEvent.ShowLoading)
            fetchAndStoreCurrentConnectionId()
            val url = if (urlProvider.connectionMode == ConnectionMode.CREATE) {
                urlProvider.getPlaidLinkCreateUrl()
            } else {
                urlProvider.getPlaidLinkUpdateUrl()
            }

            if (url != null) {
                setSingleEventValue(
                    launchEvents,
                    PlaidLinkEvent.LaunchPlaidLinkSdk(url)
                )
            } else {
                setSingleEventValue(loadingEvents, LoadingEvent.HideLoading)
            }
        }
    }

    /**
     * Resolves the URL the same way as loadPlaidLinkUrl but skips the connection-id lookup.
     * ShowLoading is emitted only once a URL exists, so a null URL emits HideLoading alone.
     */
    fun handleConnectionHandOff() {
        viewModelScope.launch {
            val url = if (urlProvider.connectionMode == ConnectionMode.CREATE) {
                urlProvider.getPlaidLinkCreateUrl()
            } else {
                urlProvider.getPlaidLinkUpdateUrl()
            }

            if (url != null) {
                setSingleEventValue(loadingEvents, LoadingEvent.ShowLoading)
                setSingleEventValue(launchEvents, PlaidLinkEvent.LaunchPlaidLinkSdk(url))
            } else {
                setSingleEventValue(loadingEvents, LoadingEvent.HideLoading)
            }
        }
    }

    /**
     * Maps a confirmed dialog to a URL: 100 always uses update, 101 follows the provider's mode,
     * and 102 always uses create. Any other id throws an IllegalStateException inside the launched
     * coroutine.
     */
    fun onConfirmDialog(id: Int) {
        viewModelScope.launch {
            val url = when (id) {
                REAUTHENTICATE_RESELECT_MODE_DIALOG -> urlProvider.getPlaidLinkUpdateUrl()
                REAUTHENTICATE_RESELECT_DIALOG -> {
                    if (urlProvider.connectionMode == ConnectionMode.CREATE) {
                        urlProvider.getPlaidLinkCreateUrl()
                    } else {
                        urlProvider.getPlaidLinkUpdateUrl()
                    }
                }

                RECONNECT_DIALOG -> urlProvider.getPlaidLinkCreateUrl()
                else -> error("unknown dialog id")
            }

            if (url != null) {
                setSingleEventValue(loadingEvents, LoadingEvent.ShowLoading)
                setSingleEventValue(launchEvents, PlaidLinkEvent.LaunchPlaidLinkSdk(url))
            } else {
                setSingleEventValue(loadingEvents, LoadingEvent.HideLoading)
            }
        }
    }

    /**
     * Shows the loader, then branches on the Akoya check. onComplete is invoked only in the three
     * dialog branches; a supported bank just hides the loader.
     */
    fun handleCustomInstitutionIfAny(
        parameter: PlaidLinkQueryParameter,
        onComplete: (() -> Unit)?
    ) {
        viewModelScope.launch {
            setSingleEventValue(loadingEvents, LoadingEvent.ShowLoading)
            when (val akoyaUseCase = needsAkoyaIntegrationUseCase.execute(parameter)) {
                AkoyaUseCaseType.ForcedUpdate -> {
                    setSingleEventValue(
                        dialogEvents,
                        PlaidDialogEvent.ShowUpdateDialog
                    )
                    onComplete?.invoke()
                }

                is AkoyaUseCaseType.ShowAkoya -> {
                    // The consent DTO falls back to "bank" when the institution name is null.
                    // updateMode is true only when this class's connectionMode is UPDATE.
                    setSingleEventValue(
                        dialogEvents,
                        PlaidDialogEvent.ShowAkoyaConsent(
                            AkoyaConsentDto(
                                ralvorioFiid = akoyaUseCase.ralvorioFiid,
                                insName = parameter.institutionName ?: "bank",
                                updateMode = connectionMode == ConnectionMode.UPDATE
                            ),
                            bankScope
                        )
                    )
                    // The link event is tracked with the Akoya provider only on this branch; the
                    // other branches track nothing here.
                    tracker.trackLinkEvent(
                        screenContext,
                        connectionMode,
                        parameter,
                        PlaidLinkTracker.BankAccountLinkProviders.Akoya
                    )
                    onComplete?.invoke()
                }

                AkoyaUseCaseType.None -> {
                    // A null institutionId becomes an empty string before the support check, which
                    // is called with "CashOut" and false.
                    val parameterId = parameter.institutionId ?: ""
                    with(onboardingSharedPrefs) {
                        if (isBankSupportedUseCase(
                                parameterId,
                                "CashOut",
                                false
                            )
                        ) {
                            // Runs inside with(onboardingSharedPrefs), so this assigns the prefs'
                            // institutionId, again defaulting null to an empty string.
                            institutionId = parameter.institutionId ?: ""
                            setSingleEventValue(loadingEvents, LoadingEvent.HideLoading)
                        } else {
                            setSingleEventValue(
                                dialogEvents,
                                PlaidDialogEvent.BankUnsupportedForCashout(
                                    parameter.institutionName,
                                    parameter.institutionId
                                )
                            )
                            onComplete?.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * With no stored connection id, the delete and its loader are skipped. The reconnection dialog
     * is emitted either way.
     */
    fun deleteBankConnectionAndRestartLoginInCreateMode() {
        viewModelScope.launch {
            currentConnectionId.value?.let { connectionId ->
                setSingleEventValue(loadingEvents, LoadingEvent.ShowLoading)
                repo.deleteConnection(connectionId)
                // Clearing the id after deletion makes a repeated call skip the delete and go
                // straight to the dialog.
                currentConnectionId.value = null
                setSingleEventValue(loadingEvents, LoadingEvent.HideLoading)
            }

            setSingleEventValue(dialogEvents, PlaidDialogEvent.ShowReconnectionDialog)
        }
    }

    var currentUrl: String = ""

    // Set from the institution last selected in Plaid Link; read when an unsupported bank is reported.
    var institutionName: String = ""

    /**
     * Calls setLoginInProgress(false) and stores the id of the first returned connection. For
     * logging, an empty list gives "EMPTY LIST", a first entry with a null or blank providerId
     * gives "NO PROVIDER ID", and anything else gives "", which logs nothing.
     */
    private suspend fun fetchAndStoreCurrentConnectionId() {
        // Bank scopes that carry their own fetch strategy skip the lookup
        if (bankScope?.fetchStrategy != null) return
        when (val repoResponse = repo.setLoginInProgress(inProgress = false)) {
            is Try.Failure -> {
                loggerManager.logErrorWithDefaults(
                    repoResponse.exception,
                    LOG_TAG
                )
            }

            is Try.Success -> {
                val connections = repoResponse.value
                val logString = connections.getOrNull(0)?.let {
                    // The id is stored whether or not providerId is present; only the log string
                    // depends on it.
                    currentConnectionId.value = it.id

                    if (it.providerId.isNullOrBlank()) "NO PROVIDER ID" else ""
                } ?: "EMPTY LIST"

                if (logString.isNotBlank()) {
                    loggerManager.logEventWithDefaults(
                        level = LogLevel.Debug,
                        event = LOG_TAG,
                        params = mapOf(
                            "ALL_BANK_CONNECTIONS" to logString
                        )
                    )
                }
            }
        }
    }

    companion object {

        lateinit var logTag: String

        /**
         * These ids are the values onConfirmDialog matches; dialogs must report one of them.
         */
        private const val REAUTHENTICATE_RESELECT_MODE_DIALOG = 100
        private const val REAUTHENTICATE_RESELECT_DIALOG = 101
        private const val RECONNECT_DIALOG = 102

        /**
         * SavedStateHandle keys for the CachedValue fields; renaming one leaves a previously saved
         * value under the old key unread.
         */
        private const val KEY_SECURITY_RESET = "securityReset"
        private const val KEY_OAUTH_RESULTS = "OauthComplete"
        private const val KEY_CURRENT_CONNECTION_ID = "currentConnectionId"
        private const val KEY_USER_NAME_RETRY_COUNT = "userNameRetryCount"
        private const val LOG_TAG = "PlaidLinkViewModel.loadPlaidLinkUrl"
    }

    /**
     * Takes only the per-screen arguments; the remaining constructor dependencies are supplied by
     * whatever implements this factory.
     */
    interface Factory {
        fun create(
            screenContext: ScreenContext,
            urlProvider: PlaidLinkUrlProvider,
            connectionMode: ConnectionMode,
            bankScope: BankScope?,
            savedStateHandle: SavedStateHandle
        ): PlaidLinkViewModel
    }
}
