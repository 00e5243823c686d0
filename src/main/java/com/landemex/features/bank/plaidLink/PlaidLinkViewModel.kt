/*
 * Drives a Plaid Link flow shown in a webview. The host passes each navigation to
 * shouldOverrideLoadUrl, which turns plaidlink-scheme callbacks into analytics and one-shot
 * PlaidLinkEvents on loginEvents. An http or https load becomes either an external-link event or,
 * in direct integration mode, an OAuth success once the URL matches the bank's redirect regex.
 * loadDirectLinkIntegration must succeed before that mode is active, and reloadPlaidLink clears
 * it. createBankConnection posts the challenge response and re-polls every 3 seconds while the
 * connection stays pending; plaidInstitutionId, set from Plaid callbacks, is shared with OAuth
 * event logging.
 */
package com.landemex.features.bank.plaidLink

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.features.bank.plaidLink.PlaidLinkEvents.BankOauthLoginFailed
import com.landemex.features.bank.plaidLink.PlaidLinkEvents.BankOauthLoginSuccess
import com.landemex.features.bank.plaidLink.PlaidLinkEvents.DirectIntegrationBankSelected
import com.landemex.features.bank.plaidLink.PlaidLinkEvents.Exit
import com.landemex.features.bank.plaidLink.PlaidLinkEvents.GoToAHBankLogin
import com.landemex.features.bank.plaidLink.PlaidLinkEvents.LoadDirectIntegration
import com.landemex.features.bank.plaidLink.PlaidLinkEvents.NativeApiBankLoginFailed
import com.landemex.features.bank.plaidLink.PlaidLinkEvents.NativeApiLoginComplete
import com.landemex.features.bank.plaidLink.PlaidLinkEvents.OpenExternalLink
import com.landemex.features.bank.plaidLink.PlaidLinkEvents.ReloadPlaidLink
import com.landemex.features.bank.plaidLink.PlaidLinkEvents.ShowRetryDialog
import com.landemex.features.bank.plaidLink.PlaidLinkEvents.UnsupportedBankSelected
import com.landemex.repositories.bank.login.BankLoginRepository
import com.landemex.tracking.AnalyticsEvent.UserAttemptedToCreateBankConnection
import com.landemex.tracking.AnalyticsEvent.UserSelectedBank
import com.landemex.tracking.AnalyticsEvent.UserViewedBankLoginScreen
import com.landemex.tracking.ScreenContext
import com.landemex.tracking.UserSelectedBankParameters
import com.landemex.util.AHBankUtils
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.landemex.util.mappers.toV1
import com.welmetor.swagger_v2.model.Bank
import com.welmetor.swagger_v2.model.BankConnection
import com.welmetor.swagger_v2.model.BankConnection.Status
import com.welmetor.swagger_v2.model.BankConnectionInput
import com.welmetor.swagger_v2.model.ChallengeResponse
import com.welmetor.swagger_v2.model.OAuthEvent
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.analytics.TrackingManager
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class PlaidLinkViewModel(
    private val repo: BankLoginRepository,
    private val dataModel: PlaidLinkDataModel,
    private val trackingManager: TrackingManager,
    private val screenContext: ScreenContext
) : ViewModel() {

    companion object {
        private const val HTTP_SCHEME = "http"
        private const val HTTPS_SCHEME = "https"
        private const val PLAID_LINK_SCHEME = "plaidlink"

        private const val ACTION_CONNECTED = "connected"
        private const val ACTION_EXIT = "exit"
        private const val ACTION_EVENT = "event"

        private const val EVENT_NAME_PARAM = "event_name"
        private const val INSTITUTION_NAME_PARAM = "institution_name"
        private const val INSTITUTION_ID_PARAM = "institution_id"
        private const val PUBLIC_TOKEN_PARAM = "public_token"
        private const val ERROR_CODE_PARAM = "error_code"
        private const val EXIT_STATUS_PARAM = "exit_status"
        private const val VIEW_NAME_PARAM = "view_name"
        private const val MFA_TYPE_PARAM = "mfa_type"
        private const val SEARCH_QUERY_PARAM = "institution_search_query"

        private const val EVENT_EXIT = "exit"
        private const val EVENT_TRANSITION_VIEW = "transition_view"
        private const val EVENT_OPEN = "open"
        private const val EVENT_SEARCH_INSTITUTION = "search_institution"
        private const val EVENT_SELECT_INSTITUTION = "select_institution"
        private const val EVENT_SUBMIT_MFA = "submit_mfa"
        private const val EVENT_SUBMIT_CREDENTIALS = "submit_credentials"
        private const val EVENT_ERROR = "error"
        private const val EVENT_HANDOFF = "handoff"
        private const val EXIT_STATUS_NO_RESULTS = "institution_not_found"
        private const val VIEW_NAME_ERROR = "error"
        private const val VIEW_NAME_LOADING = "loading"
    }

    /**
     * Needs at least one character before "?error" and at least one after it, matched against the
     * whole URL. For example "x?error=denied" matches, while a URL ending in "?error" with nothing
     * after it does not.
     */
    private val oauthErrorPattern = Pattern.compile("^.+\\?error(.+)$")

    private val _loginEvents = MutableLiveData<SingleEvent<PlaidLinkEvents>>()
    val loginEvents: LiveData<SingleEvent<PlaidLinkEvents>> = _loginEvents

    /**
     * Built once at construction from dataModel values. "product" is appended twice, so the query
     * carries both products, and Uri.Builder encodes each value.
     */
    val plaidLinkUrl = Uri.parse("https://cdn.plaid.com/link/v2/stable/link.html").buildUpon()
        .appendQueryParameter("isWebview", "true")
        .appendQueryParameter("isMobile", "true")
        .appendQueryParameter("key", dataModel.plaidLinkPublicKey)
        .appendQueryParameter("product", "transactions")
        .appendQueryParameter("product", "auth")
        .appendQueryParameter("apiVersion", "v2")
        .appendQueryParameter("env", dataModel.plaidEnvironment)
        .appendQueryParameter("clientName", dataModel.plaidClientName)
        .appendQueryParameter("webhook", dataModel.plaidLinkWebhookUrl)
        .appendQueryParameter("countryCodes", "US")
        .appendQueryParameter("accountSubtypes", "checking")
        .build()
        .toString()

    /**
     * Set from Plaid callbacks and cleared when an unsupported or direct-integration bank is
     * picked or on reload. logOAuthEvent sends it as the institution id, with "" as the fallback.
     */
    var plaidInstitutionId: String? = null
    private var directIntegrationBank: DirectIntegrationBank? = null
    private var directIntegrationBankFi: Bank? = null
    private var lastSearchQuery: String? = null
    private var lastSentUrlString = ""

    /**
     * True only after loadDirectLinkIntegration has stored both the integration entry and its
     * searched Bank, and false again after reloadPlaidLink.
     */
    fun getDirectIntegrationMode(): Boolean {
        return directIntegrationBankFi != null && directIntegrationBank != null
    }

    /**
     * Returns true when the URL was handled here and the webview must not load it, and false to
     * let the webview load it; a URL with no scheme is always left to the webview.
     */
    fun shouldOverrideLoadUrl(uri: Uri): Boolean {
        //It's important for this call to happen before we process the url for integration bank implementation.
        logOAuthEvent(uri.toString())

        return when(uri.scheme ?: return false) {
            PLAID_LINK_SCHEME -> {
                // A plaidlink URL without a host is consumed without emitting anything.
                val action = uri.host ?: return true
                // For a repeated parameter name, getQueryParameter gives the first value, so only
                // that one reaches the handlers.
                val params = uri.queryParameterNames.map { it to uri.getQueryParameter(it) }.toMap()
                // Unknown actions are ignored but the URL is still consumed by the return below.
                when (action.toLowerCase(Locale.US)) {
                    ACTION_CONNECTED -> handleConnectionHandOff(params)
                    ACTION_EVENT -> handleUserAction(params)
                    ACTION_EXIT -> { setSingleEvent(_loginEvents, Exit) }
                }
                return true
            }
            HTTP_SCHEME, HTTPS_SCHEME -> {
                // Direct integration path: only URLs that match the selected bank's OAuth redirect
                // regex are intercepted.
                val institutionId = directIntegrationBank?.institutionId
                val bankId = directIntegrationBank?.bankId
                val fi = directIntegrationBankFi
                val challenges = fi?.toV1()?.challenges

                if (getDirectIntegrationMode() && challenges != null && institutionId != null) {
                    val oauthChallenge = AHBankUtils.findOauthChallenge(challenges)
                    // With no OAuth challenge, or a URL that is not a full match of the redirect
                    // regex (such as an intermediate bank login page), the webview loads the page
                    // itself. The regex is compiled on every call.
                    if (oauthChallenge == null || !Pattern.compile(oauthChallenge.oAuthRedirectRegex).matcher(uri.toString()).matches()) {
                        return false
                    }
                    // The answer is derived from the complete redirect URL, so any query data the
                    // bank appended reaches createBankConnection.
                    val challengeResponse = ChallengeResponse(
                        key = oauthChallenge.key,
                        answer = dataModel.redirectUrl(uri.toString())
                    )

                    setSingleEvent(_loginEvents, BankOauthLoginSuccess(institutionId, challengeResponse, bankId))
                    true
                } else {
                    // Outside direct integration mode every http or https link is sent out as
                    // OpenExternalLink instead of loading inside the webview.
                    setSingleEvent(_loginEvents, OpenExternalLink(uri))
                    true
                }
            }
            else -> false
        }
    }

    /**
     * Success is tracked before the parameters are checked. plaidInstitutionId is overwritten even
     * when the callback carries no institution id.
     */
    private fun handleConnectionHandOff(params: Map<String, String?>) {
        trackPlaidSuccess(params)
        val institutionId = params[INSTITUTION_ID_PARAM].also { plaidInstitutionId = it }
        val publicToken = params[PUBLIC_TOKEN_PARAM]

        if (institutionId == null || publicToken == null) {
            setSingleEvent(_loginEvents, BankOauthLoginFailed)
        } else {
            // Bank ID isn't needed for Plaid connections (only direct linkIntegrations)
            setSingleEvent(_loginEvents, BankOauthLoginSuccess(institutionId, ChallengeResponse("RedirectUrl_PlaidLink",
                dataModel.redirectUrl(publicToken))))
        }
    }

    /**
     * Tracking runs first for every event, including ones that return early below.
     */
    private fun handleUserAction(params: Map<String, String?>) {
        Timber.d("PlaidLink UserAction: $params")

        trackPlaidEvents(params)
        when (params[EVENT_NAME_PARAM]?.toLowerCase(Locale.US)) {
            EVENT_SELECT_INSTITUTION -> {
                // A select event without an institution id stops here, with no unsupported or
                // direct-integration check.
                val institutionId = params[INSTITUTION_ID_PARAM] ?: return
                plaidInstitutionId = institutionId
                handleCustomInstitutionIfAny(institutionId, params[INSTITUTION_NAME_PARAM])
            }
            EVENT_SEARCH_INSTITUTION -> {
                val query = params[SEARCH_QUERY_PARAM]?.toLowerCase(Locale.US)
                // The lowercased query is URL-encoded with UTF-8 before comparing, so a space
                // becomes "+" and AHBankSearchString must be held in that encoded form.
                if (query != null && URLEncoder.encode(query, "utf-8") == PlaidLinkDataModel.AHBankSearchString)
                    setSingleEvent(_loginEvents, GoToAHBankLogin)
            }
            else -> params[INSTITUTION_ID_PARAM]?.also { plaidInstitutionId = it }
        }
    }

    /**
     * The unsupported list is checked first, so an id that appears in both lists yields
     * UnsupportedBankSelected.
     */
    private fun handleCustomInstitutionIfAny(institutionId: String, institutionName: String?) {
        // Only direct integrations and deliberately unsupported banks are handled here.

        if (dataModel.plaidLinkUnsupportedBanks.contains(institutionId)) {
            plaidInstitutionId = null
            setSingleEvent(_loginEvents, UnsupportedBankSelected(institutionName))
            return
        }

        // indexOf gives -1 for an id not in the list and getOrNull(-1) returns null. With
        // duplicate ids the first entry wins.
        val directIntegrationBank = dataModel.plaidLinkDirectIntegrations
            .getOrNull(dataModel.plaidLinkDirectIntegrations.map { it.institutionId }.indexOf(institutionId))

        if (directIntegrationBank != null) {
            // Cleared so that later OAuth logs for the direct bank flow do not carry the Plaid
            // institution id.
            plaidInstitutionId = null
            setSingleEvent(_loginEvents, DirectIntegrationBankSelected(directIntegrationBank))
        }
    }

    /**
     * Any page load whose URL matches oauthErrorPattern is reported as a failed OAuth login; other
     * URLs produce nothing.
     */
    fun onPageStarted(url: String) {
        val isError = oauthErrorPattern.matcher(url).matches()

        if (isError) {
            setSingleEvent(_loginEvents, BankOauthLoginFailed)
        }
    }

    /**
     * Pages already logged through shouldOverrideLoadUrl are skipped by the duplicate check in
     * logOAuthEvent.
     */
    fun onPageFinished(url: String) {
        logOAuthEvent(url)
    }

    fun createBankConnection(institutionId: String, challengeResponse: ChallengeResponse, bankId: String? = null) {
        viewModelScope.launch {
            // A Plaid handoff passes no bankId, so the institution id goes out as fiId; a direct
            // integration with a bank id sends fiId as null. A blank but non-null bankId is still
            // sent alongside fiId.
            val fiId = if(bankId.isNullOrBlank()) institutionId else null
            val input = BankConnectionInput(listOf(challengeResponse), bankId, fiId)

            // A failed post emits NativeApiBankLoginFailed with no status and the repository's own
            // exception.
            when (val result = repo.doBankConnectionPost(input, null)) {
                is Try.Success -> {
                    handleBankConnectionUpdate(result.value)
                }
                is Try.Failure -> {
                    setSingleEvent(_loginEvents, NativeApiBankLoginFailed(null, exception = result.exception))
                }
            }
        }
    }

    /**
     * Dropping both direct integration values switches shouldOverrideLoadUrl back to opening http
     * links externally.
     */
    fun reloadPlaidLink() {
        directIntegrationBankFi = null
        directIntegrationBank = null
        plaidInstitutionId = null
        
        setSingleEvent(_loginEvents, ReloadPlaidLink)
    }

    fun loadDirectLinkIntegration(directBank: DirectIntegrationBank) {
        viewModelScope.launch {
            // A failed search, no bank with the matching id, or a first challenge without an
            // oauthUrl all end in the failure event below, with state left unchanged.
            val bankFi = repo.searchBanks(directBank.searchQuery)
                .getOrNull()
                ?.filter { it.id == directBank.bankId }
                ?.getOrNull(0)

            val oauthUrl = bankFi?.challenges?.getOrNull(0)?.oauthUrl
            if (oauthUrl == null) {
                setSingleEvent(_loginEvents, NativeApiBankLoginFailed(null, exception = RalvorioException()))
                return@launch
            }

            // State is stored before LoadDirectIntegration is emitted, so direct integration mode
            // is already active when the OAuth page begins loading.
            directIntegrationBank = directBank
            directIntegrationBankFi = bankFi
            setSingleEvent(_loginEvents, LoadDirectIntegration(oauthUrl))
        }
    }

    /**
     * Each status is mapped to one event, except Pending and PendingProviderAction, which recurse
     * through pollAgainAfterDelay until another status arrives or a fetch fails.
     */
    private suspend fun handleBankConnectionUpdate(bankConnection: BankConnection) {
        when (val status = bankConnection.status) {
            Status.Healthy -> {
                setSingleEvent(_loginEvents, NativeApiLoginComplete)
            }
            Status.BlockedByRestrictiveSettings,
            Status.InvalidCredentials,
            Status.InvalidUserName,
            Status.InvalidPassword,
            Status.InvalidPin,
            Status.UnverifiedLoginCredentials -> {
                // Credential and settings problems carry the status so the UI can offer a retry.
                setSingleEvent(_loginEvents, ShowRetryDialog(status))
            }
            Status.Pending,
            Status.PendingProviderAction -> {
                pollAgainAfterDelay(bankConnection.id)
            }
            Status.PendingAnswersToSecurityQuestions,
            Status.IncorrectAnswersToSecurityQuestions -> {
                // Security question statuses fail with a null status and only the status value as
                // the exception message.
                setSingleEvent(_loginEvents, NativeApiBankLoginFailed(null, exception = RalvorioException(status.value)))
            }
            Status.Deleted,
            Status.PendingDelete,
            Status.AwaitingEmailValidation,
            Status.InvalidCredentialsUpdate,
            Status.UserActionRequiredAtFi,
            Status.PasswordChangeRequiredAtFi,
            Status.AccountLockedAtFi,
            Status.NoAccountsAreAvailableAtFi,
            Status.AccountSetupIncompleteAtFi,
            Status.SecurityReset,
            Status.BankUnsupported,
            Status.UnresponsiveDueToProviderError,
            Status.UnresponsiveDueToAhError,
            null -> {
                // Every remaining status, and a missing one, fails carrying the status itself;
                // with a null status the exception message is null too.
                setSingleEvent(_loginEvents, NativeApiBankLoginFailed(status, exception = RalvorioException(status?.value)))
            }
        }
    }

    private suspend fun pollAgainAfterDelay(bankConnectionId: String) {
        // Waits 3000 ms before each fetch. A cancelled viewModelScope stops the loop here.
        delay(3000)
        when (val result = repo.getBankConnection(bankConnectionId)) {
            is Try.Success -> {
                handleBankConnectionUpdate(result.value)
            }
            is Try.Failure -> {
                // The fetch failure is rewrapped, keeping only its message.
                setSingleEvent(_loginEvents, NativeApiBankLoginFailed(null, exception = RalvorioException(result.exception.message)))
            }
        }
    }

    /**
     * Only the immediately preceding URL is remembered, so a sequence A, B, A logs three events.
     * The call runs before URL handling, so it records plaidInstitutionId as it stood before this
     * URL was processed.
     */
    private fun logOAuthEvent(url: String) {
        //The webview can report the same url many times. We should ensure we only log each url once.
        if (url == lastSentUrlString) return
        lastSentUrlString = url
        val oAuthEvent = OAuthEvent(
            challengeType = "p_9",
            financialInstitutionId = plaidInstitutionId ?: "",
            requestUrl = url
        )
        // Fire and forget: the result of logEvent is not inspected.
        viewModelScope.launch {
            repo.logEvent(oAuthEvent)
        }
    }

    /**
     * Reports a successful connection attempt, using the view name as the outcome detail, for
     * example "connected" stays "connected".
     */
    private fun trackPlaidSuccess(params: Map<String, String?>) {
        val viewName = params[VIEW_NAME_PARAM]?.toLowerCase(Locale.US)
        val institutionName: String? = params[INSTITUTION_NAME_PARAM]

        trackingManager.track(
            UserAttemptedToCreateBankConnection.value,
            addDefaultProperties(mapOf(
                "success" to true,
                "outcomeDetail" to viewName?.prettifyPlaidEvent()
            ), institutionName)
        )
    }

    private fun trackPlaidEvents(params: Map<String, String?>) {
        val event = params[EVENT_NAME_PARAM]?.toLowerCase(Locale.US)
        val viewName = params[VIEW_NAME_PARAM]?.toLowerCase(Locale.US)

        // Events on the loading view are dropped entirely, including search query capture and exit
        // or error tracking.
        if (viewName == VIEW_NAME_LOADING) return

        val institutionName: String? = params[INSTITUTION_NAME_PARAM]
        when(event) {
            EVENT_SEARCH_INSTITUTION -> {
                lastSearchQuery = params[SEARCH_QUERY_PARAM]
            }
            EVENT_EXIT -> {
                val exitStatus = params[EXIT_STATUS_PARAM]?.toLowerCase(Locale.US)
                // A failed search is reported only when Plaid exits with institution_not_found
                // after a non-blank query was captured.
                if(exitStatus == EXIT_STATUS_NO_RESULTS && !lastSearchQuery.isNullOrBlank()) {
                    trackingManager.track(
                        UserAttemptedToCreateBankConnection.value,
                        addDefaultProperties(
                            mapOf(
                                "success" to false,
                                "outcomeDetail" to EXIT_STATUS_NO_RESULTS,
                                "searchQuery" to lastSearchQuery
                            ), institutionName
                        )
                    )
                }
            }
            EVENT_OPEN,
            EVENT_HANDOFF,
            EVENT_TRANSITION_VIEW,
            EVENT_SUBMIT_MFA,
            EVENT_SELECT_INSTITUTION,
            EVENT_SUBMIT_CREDENTIALS -> {
                // Events on the error view are not tracked as login steps
                if(viewName == VIEW_NAME_ERROR) return

                // Exception being select_institution, which happens when the user clicks which bank they want to use
                if(event == EVENT_SELECT_INSTITUTION) {
                    // Clearing the query stops a later no-results exit from being tied to a search
                    // the user already acted on.
                    lastSearchQuery = null
                    trackingManager.trackEvent(UserSelectedBank.value, mapOf(
                        "screenName" to UserSelectedBankParameters.ScreenName.BankList.value,
                        "screenContext" to screenContext,
                        "financialInstitutionName" to institutionName,
                        "financialInstitutionID" to params[INSTITUTION_ID_PARAM]
                    ))
                } else {
                    // The view name is used unless it is null or blank, and the event name
                    // otherwise. For example view "mfa" with mfa_type "questions" gives "mfa
                    // questions", and transition_view with no view name gives "transition view".
                    val truePage = viewName.takeIf { !it.isNullOrBlank() } ?: event
                    val mfaType = params[MFA_TYPE_PARAM]?.toLowerCase(Locale.US)
                    val nextStep = mfaType?.let {"$truePage $it"} ?: truePage
                    trackingManager.track(
                        UserViewedBankLoginScreen.value,
                        addDefaultProperties(
                            mapOf("loginStep" to nextStep.prettifyPlaidEvent()),
                            institutionName
                        )
                    )
                }
            }
            EVENT_ERROR -> {
                // A missing error code is tracked as an empty outcome detail.
                val errorCode = params[ERROR_CODE_PARAM] ?: ""
                trackingManager.track(
                    UserAttemptedToCreateBankConnection.value,
                    addDefaultProperties(mapOf(
                        "success" to false,
                        "outcomeDetail" to errorCode.prettifyPlaidEvent()
                    ), institutionName)
                )
            }
        }
    }

    /**
     * The default keys are put last, so they replace any caller entry with the same key. A null
     * bank name becomes a readable placeholder.
     */
    private fun addDefaultProperties(properties: Map<String, Any?>, bankName: String?): Map<String, Any?> {
        return properties.toMutableMap().apply { putAll(
            mapOf(
                "providerName" to "Plaid",
                "loginType" to "Webview",
                "bankName" to (bankName ?: "bank not yet selected")
            )
        ) }
    }

    // Changes Plaid Analytics Event Names to something that is actually pretty
    private fun String?.prettifyPlaidEvent(): String? {
        // Underscores become spaces before lowercasing, for example "SUBMIT_CREDENTIALS" becomes
        // "submit credentials", and null stays null.
        return this?.replace("_", " ")?.toLowerCase(Locale.US)
    }
}
