package com.landemex.util

import android.app.Activity
import com.landemex.core.ActiveHours
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.models.datamodel.AHBankModel
import com.landemex.repositories.analytics.AnalyticsV2Repository
import com.landemex.repositories.analytics.AnalyticsV2RepositoryImpl
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.BankLoginAnalyticsParameters
import com.landemex.tracking.BankSelectionAnalyticsParameters
import com.landemex.tracking.CaptchaSourceTag
import com.landemex.tracking.ErrorAnalyticsParameters
import com.landemex.tracking.ScreenContext
import com.landemex.util.mappers.toV1
import com.landemex.util.mappers.toV2
import com.welmetor.swagger.model.BankConnection
import com.welmetor.swagger.model.PatchResponse
import com.welmetor.swagger.model.UserStatusResponseMessage
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Bank
import com.welmetor.swagger_v2.model.BankConnectionInput
import com.welmetor.swagger_v2.model.Challenge
import com.welmetor.swagger_v2.model.ChallengeResponse
import com.welmetor.swagger_v2.model.Event
import com.welmetor.swagger_v2.model.EventList
import com.welmetor.swagger_v2.model.BankConnection.Status
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.android.volley.VolleyError
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A controller class that encapsulates all the logic for interfacing with the bank-login service API for a single bank login attempt.
 */
class AHBankLoginController(
    private val api: NativeApi
) : CoroutineScope by CoroutineScope(Dispatchers.Main + SupervisorJob()) {

    /**
     * TAG_TESTBANK and NULLBANK are plain string constants; NULLBANK fills the bank id and name in
     * MFA analytics when no bank is known.
     */
    companion object {
        private const val TAG = "AHBankLoginController"

        private const val TAG_TESTBANK = "testbank"
        private const val NULLBANK = "nullbank" // fallback used in analytics when no bank is available
    }

    /** The current BankConnection _in_ progress.  Lets us read its challenges, for example, _without_ hitting the network again
     *
     * It is cleared once the connection becomes Healthy */
    var bankConnectionInProgress: BankConnection? = null
        private set

    /** The bank the current login attempt is connecting to */
    var bankWeAreConnectingTo: Bank? = null
        private set

    /**
     * Each entry point replaces this, so any response still in flight reports to the most recently
     * supplied callbacks.
     */
    protected var callbacks: BankConnectionCallbacks? = null

    /**
     * True only while a positive timeout is counting down; removeAnyTimeout clears it, after which
     * pending connections are polled with no limit.
     */
    private var usingLoginTimeout = false

    /**
     * Remaining seconds of the login timeout. Each Pending response takes off 3, matching the 3000
     * ms poll delay.
     */
    private var timeoutToUse: Int = 0

    /**
     * Holds the single scheduled poll, so scheduling a new one can cancel the old one first.
     */
    private var timerJob: Job? = null

    interface ActionListener {

        fun onStartNew_BankLogin(
            screenContext: ScreenContext,
            bank: com.welmetor.swagger.model.Bank,
            callbacks: BankConnectionCallbacks,
            challenge1Answer: String,
            challenge2Answer: String?,
            challenge3Answer: String?,
            timeoutSeconds: Int
        )

        fun onStartExisting_BankLogin(
            screenContext: ScreenContext,
            bank: com.welmetor.swagger.model.Bank,
            existingBankConnectionId: String,
            callbacks: BankConnectionCallbacks,
            challenge1Answer: String,
            challenge2Answer: String?,
            challenge3Answer: String?,
            timeoutSeconds: Int,
            activity: Activity,
        )

        fun onContinueNew_BankLogin(
            callbacks: BankConnectionCallbacks
        )

        fun onStartExisting_MFALogin(screenContext: ScreenContext)

        fun onBankLoginDoneWaiting(skipChooseAccount: Boolean)

        fun onCloseBankConnectionAttempt()

        fun showUnemploymentLoadingScreen(allowBackToDismiss: Boolean = true)

        fun dismissLoadingScreen()

        fun onBankLoginComplete(skipChooseAccount: Boolean, screenContext: ScreenContext)

        fun onMFAActionNeeded(screenContext: ScreenContext)
    }

    /**
     * Rebuilt from the v1 connection on every read. It is null before any response arrives and
     * again once the connection turns Healthy.
     */
    val currentChallenges: List<Challenge>?
        get() = bankConnectionInProgress?.challenges?.map { it.toV2() }

    /** Checks the state of the existing bankConnection.
     *
     * Failure and rejection callbacks will occur if applicable.
     **/
    fun onContinueNewBankLogin(callbacks: BankConnectionCallbacks) {
        // need to reconstruct the bank information we were connecting to from the server
        ActiveHours.getInstance().bankModel.fetchBankAndConnection(object : AHBankModel.UserBankStatusAvailableCallback {
            override fun onBankDataAvailable(bank: com.welmetor.swagger.model.Bank?, bankConnection: BankConnection?) {
                this@AHBankLoginController.bankWeAreConnectingTo = bank?.toV2()
                this@AHBankLoginController.callbacks = callbacks
                removeAnyTimeout()
                Timber.d("onContinueNewBankLogin")
                // If the server returns no connection or no id, nothing further happens and no
                // callback fires.
                bankConnection?.id?.let { checkBankConnection(it) }
            }

            override fun onBankDataError(error: RalvorioException) {
                callbacks.bankLoginErrorFatal(error.message, error)
            }
        })
    }

    /** Connects to a Bank only using the "New POST" route
     *
     * Failure and rejection callbacks will occur if applicable.
     *
     * @param timeoutSeconds How many seconds to wait before giving up on an asynchronous connection's result
     * @param activity The context within which to display the CAPTCHA, if the service requires it
     **/
    fun onStartNewBankLogin(
        bankToConnectTo: Bank,
        callbacks: BankConnectionCallbacks,
        challenge1Answer: String,
        challenge2Answer: String?,
        challenge3Answer: String?,
        timeoutSeconds: Int,
        activity: Activity,
    ) {
        Timber.d("onStartBankLogin entry")
        bankWeAreConnectingTo = bankToConnectTo
        this.callbacks = callbacks
        timeoutToUse = timeoutSeconds
        // With a timeout of zero or less, a pending connection is polled until it leaves the
        // pending states.
        usingLoginTimeout = timeoutToUse > 0

        val challengeResponses = fillChallengeResponses(
            challenges = bankToConnectTo.challenges,
            challenge1Answer = challenge1Answer,
            challenge2Answer = challenge2Answer,
            challenge3Answer = challenge3Answer,
        )

        doBankConnectionPost(
            BankConnectionInput(challengeResponses = challengeResponses, bankId = bankToConnectTo.id),
            activity,
            null
        )
    }

    /** Connects to an already-persisted BankConnectionId
     *
     * Failure and rejection callbacks will occur if applicable.
     *
     * @param timeoutSeconds How many seconds to wait before giving up on an asynchronous connection's result
     * @param activity May be null, else is the context within which to display the CAPTCHA, if the service requires it
     **/
    fun onStartExistingBankLogin(
        bankToConnectTo: Bank,
        existingBankConnection: String,
        callbacks: BankConnectionCallbacks,
        challenge1Answer: String,
        challenge2Answer: String?,
        challenge3Answer: String?,
        timeoutSeconds: Int,
        activity: Activity?,
    ) {
        Timber.d("onStartBankLogin entry")
        bankWeAreConnectingTo = bankToConnectTo
        this.callbacks = callbacks
        timeoutToUse = timeoutSeconds
        usingLoginTimeout = timeoutToUse > 0

        val challengeResponses = fillChallengeResponses(
            challenges = bankToConnectTo.challenges,
            challenge1Answer = challenge1Answer,
            challenge2Answer = challenge2Answer,
            challenge3Answer = challenge3Answer,
        )
        val patchResponse = PatchResponse()
        // The same PatchResponse is resent unchanged if a CAPTCHA retry follows.
        patchResponse.challengeResponses = challengeResponses.map { it.toV1() }

        doBankConnectionPatch(existingBankConnection, patchResponse, null, activity)
    }

    fun submitChallengeResponses(
        challengeResponses: List<ChallengeResponse>,
        callbacks: BankConnectionCallbacks,
        activity: Activity,
    ) {
        Timber.d("submitChallengeResponse entry")
        this.callbacks = callbacks
        // Answering challenges drops any login timeout, so polling after this submission has no
        // time limit.
        removeAnyTimeout()
        val patchResponse = PatchResponse()
        patchResponse.challengeResponses = challengeResponses.map { it.toV1() }
        // With no connection in progress, nothing is sent and no callback fires.
        bankConnectionInProgress?.id?.let {
            doBankConnectionPatch(it, patchResponse, null, activity)}
    }

    /**
     * Fetches the latest connection and bank choice and puts that info into the local state of this controller so any further calls
     * (e.g. answering MFA challenges) can use the data without having to constantly pass it around.
     */
    fun loadExistingBankModel(callbacks: BankConnectionCallbacks) {

        ActiveHours.getInstance().bankModel.fetchBankAndConnection(object :
            AHBankModel.UserBankStatusAvailableCallback {
            override fun onBankDataAvailable(bank: com.welmetor.swagger.model.Bank?, bankConnection: BankConnection?) {
                this@AHBankLoginController.bankWeAreConnectingTo = bank?.toV2()
                // Only the bank and connection are stored here; the callbacks field is untouched,
                // so later responses still go to the previously registered callbacks.
                this@AHBankLoginController.bankConnectionInProgress = bankConnection

                // return any data back to the caller finally
                callbacks.onExistingBankLoaded(bank, bankConnection)
            }

            override fun onBankDataError(error: RalvorioException) {
                callbacks.bankLoginErrorFatal(error.message, error)
            }
        })
    }

    fun logBankSelectionEvent(
        bank: Bank,
        screenContext: ScreenContext,
        bankWasSearched: Boolean,
    ) {

        val bankLoginInput = BankSelectionAnalyticsParameters(
            bankId = bank.id,
            bankName = bank.name,
            wasInSearch = bankWasSearched,
            screenContext = screenContext,
            providerId = bank.challenges.getOrNull(0)?.providerId,
        )
        val inputBankListRow = Event(
            eventName = AnalyticsEvent.InputBankListRowSelected.value,
            timestamp = BigDecimal(Date().time),
            eventParameters = bankLoginInput
        )
        val eventList: EventList = EventList(listOf(inputBankListRow))
        // The V2 upload runs on the controller's main-thread scope and does not delay the tracking
        // call below. A failed upload is recorded as its own tracking event, not retried.
        launch {
            if (!analyticsRepository.logEvents(eventList)) {
                AHTracking.logEvent("logging.nativeapi.logUpload.failed")
            }
        }
        AHTracking.logEvent(
            AnalyticsEvent.InputBankListRowSelected,
            bankLoginInput,
        )
    }

    /**
     * Pairs answers with challenge keys by position. The first answer is always used when the
     * first challenge has a key. The second and third are used only when both the answer and the
     * key at that position are non-null.
     */
    private fun fillChallengeResponses(
        challenges: List<Challenge>,
        challenge1Answer: String,
        challenge2Answer: String?,
        challenge3Answer: String?,
    ): List<ChallengeResponse> {
        // Example: challenges with keys a and b and answers "x", null, "z" give a single response
        // (a, x). The second answer is null, and there is no third challenge.
        return mutableListOf<ChallengeResponse>().also {
            challenges.getOrNull(0)?.key?.let { key -> it += ChallengeResponse(key, challenge1Answer) }
            challenges.getOrNull(1)?.key?.let { key -> challenge2Answer?.let { c2a -> it += ChallengeResponse(key, c2a) } }
            challenges.getOrNull(2)?.key?.let { key -> challenge3Answer?.let { c3a -> it += ChallengeResponse(key, c3a) } }
        }
    }

    /**
     * POSTs a new bank connection to the service.
     *
     * @param reData CAPTCHA token, if the service previously said we needed it; null otherwise.
     */
    protected fun doBankConnectionPost(
        bankConnectionInfo: BankConnectionInput,
        activity: Activity,
        reData: String?,
    ) {
        launch {
            // reData is null on the first attempt and carries the CAPTCHA token on the retry.
            when (val response = api.apiBankConnectionPost(bankConnectionInfo, reData)) {
                is ApiResponse.Success -> {
                    Timber.d("apiBankConnectionPost::onResponse")
                    // Stored before the state is handled, so callbacks fired from
                    // handleNewConnectionState see the latest challenges through
                    // currentChallenges.
                    bankConnectionInProgress = response.data.toV1()
                    handleNewConnectionState(response.data)
                }
                is ApiResponse.Error -> {
                    Timber.d("apiBankConnectionPost::onErrorResponse")

                    // verifyCaptcha reports whether it took over the error. If it did, the retry
                    // happens through onCaptchaSuccess with the same input and the token.
                    val captchaUsed = CaptchaUtil.verifyCaptcha(
                        activity,
                        VolleyError(response.error),
                        CaptchaSourceTag.BankLogin,
                        object : CaptchaUtil.CaptchaSuccessListener {
                            override fun onCaptchaSuccess(token: String) {
                                doBankConnectionPost(
                                    bankConnectionInfo = bankConnectionInfo,
                                    activity = activity,
                                    reData = token
                                )
                            }
                        }
                    )
                    // The fatal callback is skipped when CAPTCHA handling took over, so the user
                    // is not shown an error for a request that will be retried.
                    if (!captchaUsed) {
                        callbacks?.bankLoginErrorFatal(response.error.message, response.error)
                    }
                }
            }
        }
    }

    /**
     * PATCHes the challenge answers of an existing bank connection to the service.
     *
     * @param reData CAPTCHA token, if the service previously said we needed it; null otherwise.
     */
    protected fun doBankConnectionPatch(
        connectionId: String,
        patchResponse: PatchResponse,
        reData: String?,
        activity: Activity?,
    ) {
        launch {
            when(val response = api.apiBankConnectionConnectionIdPatch(
                connectionId,
                patchResponse.toV2(),
                reData
            )) {
                is ApiResponse.Success -> {
                    Timber.d("apiBankConnectionConnectionIdPatch::onResponse")
                    bankConnectionInProgress = response.data.toV1()
                    (callbacks as? BankConnectionMFACallbacks)?.mfaAnswerAccepted()

                    handleNewConnectionState(response.data)
                }
                is ApiResponse.Error -> {
                    Timber.d("apiBankConnectionConnectionIdPatch::onErrorResponse")
                    val error = response.error

                    val captchaUsed = CaptchaUtil.verifyCaptcha(
                        activity,
                        VolleyError(response.error),
                        CaptchaSourceTag.BankLogin,
                        object : CaptchaUtil.CaptchaSuccessListener {
                            override fun onCaptchaSuccess(token: String) {
                                doBankConnectionPatch(
                                    connectionId = connectionId,
                                    patchResponse = patchResponse,
                                    reData = token,
                                    activity = activity
                                )
                            }
                        }
                    )
                    // Returning here keeps a CAPTCHA-retried PATCH from being reported as rejected
                    // or fatal.
                    if (captchaUsed) {
                        return@launch
                    }
                    // MFA listeners get the generic user-facing message for our own error. The
                    // fatal callback below gets the raw error message.
                    val friendlyErrorMessage = AHBankModel.getBankConnectionUserFacingError(Status.UnresponsiveDueToAhError)
                    (callbacks as? BankConnectionMFACallbacks)?.mfaAnswerRejected(friendlyErrorMessage, error)
                    callbacks?.bankLoginErrorFatal(error.message, error)
                }
            }
        }
    }

    /**
     * Does the actual GET to check on a given bankConnection's state.
     *
     * On success, [handleNewConnectionState] will be called.  It in turn either
     * 1) informs the callback if we finally got a terminal state like Healthy
     * 2) starts its own specialized timer that cycles through the whole mechanism again.
     *
     * No captcha verification happens at this stage.
     *
     */
    protected fun checkBankConnection(bankConnectionId: String) {
        Timber.d("checkInFiveSeconds doing GET on the connection in progress")
        Timber.d("doing GET on bankConnectionId: %s", bankConnectionId)

        launch {
            when (val response = api.apiBankConnectionConnectionIdGet(bankConnectionId)) {
                is ApiResponse.Success -> {
                    Timber.d("got response")
                    Timber.d("apiBankConnectionConnectionIdGet::checkInFiveSeconds::onResponse")
                    // Like POST and PATCH, a successful GET refreshes the in-progress connection
                    // before its state is handled.
                    bankConnectionInProgress = response.data.toV1()
                    handleNewConnectionState(response.data)
                }
                is ApiResponse.Error -> {
                    Timber.d("got error response")
                    Timber.d("apiBankConnectionConnectionIdGet::checkInFiveSecond::onResponseError")
                    callbacks?.bankLoginErrorFatal(response.error.message, response.error)
                }
            }
        }
    }

    /** Polls the connection again after a 3 second delay, replacing any pending poll */
    @Suppress("PrivatePropertyName")
    private fun checkInFiveSeconds(bankConnection: com.welmetor.swagger_v2.model.BankConnection) {
        Timber.d("checkInFiveSeconds entry")
        // Despite the names, the poll interval is 3000 ms. The timeout decrement of 3 in
        // handleNewConnectionState relies on this value.
        val SECONDS_IN_MS = 3000L
        val bankConnectionId = bankConnection.id
        // Cancelling first leaves at most one poll pending, even when responses overlap.
        timerJob?.cancel()
        timerJob = launch {
            delay(SECONDS_IN_MS)
            checkBankConnection(bankConnectionId)
        }
        val fiveSecondEvent = AHEvent("PollingBankConnection")
            .putParam("interval", SECONDS_IN_MS.toString())
            .putParam("handlerHashCode", (timerJob?.hashCode() ?: 0).toString())
        AHTracking.logEvent(fiveSecondEvent)
    }

    /** There was an update to the bank-connection, so we need to reflect the new status and possibly poll again shortly
     */
    @Suppress("RedundantSamConstructor")
    internal fun handleNewConnectionState(
        bankConnection: com.welmetor.swagger_v2.model.BankConnection,
    ) {

        Timber.d("handleNewConnectionState entry")

        val status = bankConnection.status

        // The analytics event records the raw status, which is an empty string when missing,
        // before the fallback below is applied.
        val bankId = bankWeAreConnectingTo?.id.orEmpty()
        val bankName = bankWeAreConnectingTo?.name.orEmpty()
        val statusName = status?.toString().orEmpty()
        // ScreenContext.Settings is used when the bank model has no screen context.
        val screenContext = ActiveHours.getInstance().bankModel.screenContext ?: ScreenContext.Settings
        val challengeType = ActiveHours.getInstance().bankModel.challengeType?.toString().orEmpty()

        AHTracking.logEvent(
            AnalyticsEvent.EventBankLoginConnectionUpdate,
            BankLoginAnalyticsParameters(
                bankId = bankId,
                bank = bankName,
                screenContext = screenContext,
                connectionStatus = statusName,
                challengeType = challengeType,
            )
        )

        // a missing status is treated as an error on our side
        val resolvedStatus = status ?: Status.UnresponsiveDueToAhError
        val friendlyErrorMessage = AHBankModel.getBankConnectionUserFacingError(resolvedStatus)

        Timber.d("handleNewConnectionState %s", resolvedStatus.toString())

        // Every status reaches exactly one callback path. Any status not listed falls through to
        // the fatal branch at the end.
        when (resolvedStatus) {
            Status.PendingDelete,
            Status.BankUnsupported,
            Status.SecurityReset,
            Status.UnresponsiveDueToAhError,
            Status.UnresponsiveDueToProviderError,
            Status.AccountSetupIncompleteAtFi,
            Status.UserActionRequiredAtFi,
            Status.PasswordChangeRequiredAtFi,
            Status.AccountLockedAtFi,
            Status.NoAccountsAreAvailableAtFi,
            Status.AwaitingEmailValidation -> {
                // These are terminal: no further polling is scheduled.
                logNegativeCaseBankLoginController(resolvedStatus)
                Timber.d("STATUS: bankLoginFailed")
                callbacks?.bankLoginErrorFatal(friendlyErrorMessage, null)
            }
            Status.Pending,
            Status.PendingProviderAction -> {
                Timber.d("STATUS: Pending")

                Timber.d("handleNewConnectionState un handled status: Pending!")
                // Worked example: timeoutSeconds 10 becomes 7, 4, 1 and then -2 on the fourth
                // Pending response. That last one gives up, after roughly 9 seconds of polling.
                if (usingLoginTimeout) {
                    Timber.d(" There's a timeout involved ... checking")
                    timeoutToUse -= 3
                    // The timeout only ends the attempt when shouldSkipForUnEmploymentFlow is
                    // true. Otherwise polling continues even after the count goes negative.
                    if (timeoutToUse < 0 && shouldSkipForUnEmploymentFlow()) {
                        // we've run down the timeout
                        Timber.d("timeout has run down.  telling the fragment")
                        callbacks?.onTimeoutCompleteConnectionPending()
                        return
                    } else {
                        Timber.d("timeout NOT rundown ... waiting 5 more seconds")
                    }
                }

                // log challenges info if present
                (bankConnection.challenges ?: emptyList()).let { challenges ->
                    if (challenges.isNotEmpty()) {
                        // Pending with challenges is only logged. Polling continues regardless.
                        AHTracking.logEvent(
                            AnalyticsEvent.ErrorOperational,
                            ErrorAnalyticsParameters(
                                extendedMessage = "BankPendingWithChallenges"
                            )
                        )
                    }
                }

                Timber.d("Checking in 5 seconds...")
                checkInFiveSeconds(bankConnection)
            }
            Status.Healthy -> {
                Timber.d("STATUS: Healthy")

                Timber.d("handleNewConnectionState connection Healthy!")

                // notify the fragment of a complete success
                Timber.d("handleNewConnectionState connection Healthy!")

                // Clearing this makes currentChallenges null once the connection is Healthy.
                bankConnectionInProgress = null // its finished
                callbacks?.onHealthy(bankConnection)
            }
            Status.PendingAnswersToSecurityQuestions -> {
                // the UI needs to put up dialogs to allow of filling in answers to some challenges
                Timber.d("STATUS: mfaActionNeeded")
                // Polling stops here. The flow resumes when answers are submitted through
                // submitChallengeResponses.
                logMfaActionCommanded(bankWeAreConnectingTo, resolvedStatus, bankConnection.challenges)
                callbacks?.mfaActionNeeded()
            }
            Status.UnverifiedLoginCredentials,
            Status.InvalidUserName,
            Status.InvalidPin,
            Status.InvalidPassword,
            Status.BlockedByRestrictiveSettings,
            Status.InvalidCredentials -> {
                logNegativeCaseBankLoginController(resolvedStatus)
                Timber.d("STATUS: bankLoginErrorRetryable")
                // Retryable statuses also stop polling. The caller is expected to start a new
                // login with corrected credentials.
                callbacks?.bankLoginErrorRetryable(friendlyErrorMessage, null)
            }
            Status.IncorrectAnswersToSecurityQuestions -> {
                // nothing to do besides inform the user.  The client app should ask the user to retry
                logNegativeCaseBankLoginController(resolvedStatus)
                Timber.d("STATUS: mfaAnswerRejected")
                (callbacks as? BankConnectionMFACallbacks)?.mfaAnswerRejected(friendlyErrorMessage, null)
            }
            else -> {
                // Statuses not listed above are treated as fatal.
                logNegativeCaseBankLoginController(resolvedStatus)
                Timber.d("STATUS: bankLoginFailed")
                callbacks?.bankLoginErrorFatal(friendlyErrorMessage, null)
            }
        }
    }

    private fun shouldSkipForUnEmploymentFlow(): Boolean {
        // This returns false only when unemployment is enabled and the user's pay type is
        // GovtBenefits. In that case the pending timeout never fires.
        return !(SignUpPaycheckDataModel.unemploymentEnabled && ActiveHours.getInstance().userModel.payType == UserStatusResponseMessage.PayTypeEnum.GovtBenefits)
    }

    /**
     * Logs that the service commanded MFA, along with the types of the delivered challenges
     * ("serviceNoChallenges" when none were delivered).
     */
    private fun logMfaActionCommanded(
        bank: Bank?,
        status: Status,
        challenges: List<Challenge>?,
    ) {
        // Example: two challenges, the second without a type, give "c0Type=<first
        // type>,c1Type=serviceNoChallengeType".
        val assembledString : String =
            if (challenges.isNullOrEmpty()) {
                "serviceNoChallenges"
            } else {
                // challenges exist
                val sb = StringBuilder()
                (challenges ?: emptyList()).forEachIndexed { index, c ->
                    sb.append("c${index}Type=${c.type?.toString() ?: "serviceNoChallengeType"}")
                    // The comma goes between entries only, never after the last one.
                    if (index < challenges.size - 1) {
                        sb.append(',')
                    }
                }
                sb.toString()
            }

        val bankId = bank?.id ?: NULLBANK
        val bankName = bank?.name ?: NULLBANK

        val statusName = status.toString()
        val screenContext = ActiveHours.getInstance().bankModel.screenContext ?: ScreenContext.Settings

        return AHTracking.logEvent(
            AnalyticsEvent.EventBankChallengeCommandedByService,
            BankLoginAnalyticsParameters(
                bankId = bankId,
                bank = bankName,
                connectionStatus = statusName,
                screenContext = screenContext,
                challengeType = assembledString,
            )
        )
    }

    /**
     * Each negative status is reported twice: as an analytics error event and as a verbose log
     * entry.
     */
    private fun logNegativeCaseBankLoginController(status: Status) {
        AHTracking.logEvent(AnalyticsEvent.ErrorNegativeCase, ErrorAnalyticsParameters(endpoint = "/api/bank/connection/", extendedMessage = status.toString()))
        LoggerManagers.getManager().logEventWithDefaults(
            LogLevel.Verbose, "TransitionOnBankLoginFlow", mapOf("connectionStatus" to status.toString()))
    }

    /**
     * This clears both the flag and the count, so a Pending response no longer counts down. A
     * later start call sets a new timeout.
     */
    protected fun removeAnyTimeout() {
        usingLoginTimeout = false
        timeoutToUse = 0
    }

    /**
     * Callbacks for the bank login flow, invoked by this controller as the state of the
     * bank connection changes.
     */
    interface BankConnectionCallbacks {

        /** BankConnection has moved to a [Healthy] state.
         * This is the terminating callback of a successful bank login flow */
        fun onHealthy(bankConnection: com.welmetor.swagger_v2.model.BankConnection)

        /** Called once the existing bank and bank connection have been fetched from the server.
         *
         * @param existingBankModel NULL may be passed
         * @param existingBankConnection NULL may be passed
         *
         */
        fun onExistingBankLoaded(existingBankModel: com.welmetor.swagger.model.Bank?, existingBankConnection: BankConnection?)

        /** Called when the BankConnection has transitioned to 'PendingAnswersToSecurityQuestions'.
         *
         * This function signifies you should put up Dialog(s) allowing to enter the challenge info.
         */
        fun mfaActionNeeded()

        /** Called when the login failed in a way the user can retry, e.g. invalid credentials.
         */
        fun bankLoginErrorRetryable(errorMessage: String?, error: RalvorioException?)

        /** Called when a request failed or the connection moved to a state the login cannot recover from.
         */
        fun bankLoginErrorFatal(errorMessage: String?, error: RalvorioException?)

        /** Called when the connection is still pending after the requested timeout has run down.
         *
         * This callback function signifies you should give up and inform the user.
         */
        fun onTimeoutCompleteConnectionPending()
    }

    /** Extends the [BankConnectionCallbacks] with specific callbacks for MFA challenge acceptable or not. */
    interface BankConnectionMFACallbacks : BankConnectionCallbacks {

        /** Called when the service accepted a PATCH of the connection; its state is handled right afterwards.
         */
        fun mfaAnswerAccepted()

        /** Called when the MFA answers supplied were rejected, or the PATCH carrying them failed.
         */
        fun mfaAnswerRejected(errorMessage: String?, error: RalvorioException?)
    }

    interface ChallengeResponseCallbacks {
        fun onMFAAnswerSuccessful()

        fun onMFAAnswerFailed(errorMessage: String?, error: RalvorioException?)

        fun onMFAAnswerSuccessfulAndFinal()

        fun anotherMfaActionNeeded()

        fun onStartingNetworkAction()
    }

    /**
     * Created on the first bank-selection event and reused for the controller's lifetime.
     */
    private val analyticsRepository: AnalyticsV2Repository by lazy {
        AnalyticsV2RepositoryImpl(ApiModule.nativeApi)
    }
}
