/*
 * Runs a biometric or PIN login and reports each step and outcome to observers as LoginEvent
 * values in loginEvents. The public entry points launch coroutines on viewModelScope. A PIN is
 * checked locally first. authenticatedLogin then either refreshes the access token before fetching
 * the authenticated user data, or fetches that data directly, depending on a config flag. On
 * success the response is applied, broadcast locally and passed through post-login steps before a
 * Success event is emitted. Failures go through handleLoginException, which either shows an error
 * dialog or redirects to interactive password login.
 */
package com.ralvorio.authentication.login

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.authentication.usecase.CheckRegistrationCompleteUseCase
import com.ralvorio.authentication.util.AuthUtil
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.authentication.util.configvars.AuthConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.models.ResultCode
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenResult
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenSource
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataResult
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCase
import com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCase
import com.ralvorio.data.authentication.usecases.processsuccessfullogin.ProcessSuccessfulLoginUseCase
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCase
import com.ralvorio.support.zendesk.suncochat.SuncoChatLoginSource
import com.ralvorio.tools.analytics.FirebaseInstanceIdBroadcastReceiver
import com.ralvorio.tools.authentication.nativeapi.mappers.toLoginResponse
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

/**
 * Besides emitting events, most steps record RUM actions through rumTracker, and failures are also
 * sent to loginTracker, so dialogs shown to the user match what is tracked.
 */
class LoginViewModel(
    private val userDataSource: UserModelPrefs,
    private val getAccessToken: GetAccessTokenUseCase,
    private val authUtil: AuthUtil,
    private val sharedPrefs: SharedPrefsRepository,
    private val logger: LoggerManager,
    private val processSuccessfulLogin: ProcessSuccessfulLoginUseCase,
    private val authConfigVars: AuthConfigVars, // For behavior (isSendAppInstanceIdEnabled)
    private val getAuthorizationHeaders: GetAuthorizationHeadersUseCase,
    private val getAuthenticatedUserData: GetAuthenticatedUserDataUseCase,
    private val checkRegistrationCompleteUseCase: CheckRegistrationCompleteUseCase,
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val suncoAsyncLogin: SuncoAsyncLoginUseCase,
    private val authenticationConfigVars: AuthenticationConfigVars,
    private val rumTracker: AuthenticationRumTracker,
    private val loginTracker: LoginTracker,
    private val pinLoginUseCase: PinLoginUseCase,
    private val getLoginPreferenceUseCase: GetLoginPreferenceUseCase,
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * Carries ShowLoading, Success, LoginError or the redirect to password login, always set
     * through setSingleEventValue so each value is wrapped in a SingleEvent.
     */
    val loginEvents = MutableLiveData<SingleEvent<LoginEvent>>()

    /** The logger, only when CIA logging is enabled. */
    private val ciaLogger: LoggerManager?
        get() = if (authenticationConfigVars.isCiaLoggingEnabled) logger else null

    init {
        // The marker lives in the SavedStateHandle, so a ViewModel recreated after process death
        // finds it and does not report AUTHENTICATION_STARTED a second time for the same login.
        viewModelScope.launch {
            // Handle process death restoration
            val wasRestored = savedStateHandle.contains("key_is_restored")
            if (!wasRestored) {
                savedStateHandle["key_is_restored"] = true
                rumTracker.trackAction(AuthenticationRumTracker.AuthRumAction.AUTHENTICATION_STARTED)
            }
        }
    }

    /**
     * No local credential check happens here; the flow goes straight to the authenticated login
     * with the Biometric credential type.
     */
    fun loginWithBiometric() {
        viewModelScope.launch {
            authenticatedLogin(CredentialType.Biometric)
        }
    }

    fun loginWithPin(pin: String) {
        viewModelScope.launch {
            ciaPinLogin(pin)
        }
    }

    /**
     * Three outcomes: a valid PIN continues to the authenticated flow, a wrong PIN is reported
     * locally without any network call, and a failed validation sends the user to interactive
     * login.
     */
    private suspend fun ciaPinLogin(pin: String) {
        when (val result = pinLoginUseCase.validatePin(pin)) {
            is Try.Success -> {
                if (result.value) {
                    rumTracker.trackPromptCompletedToHome()
                    authenticatedLogin(CredentialType.Pin)
                } else {
                    // The status code 403 is synthesized to mark a PIN mismatch, the same
                    // classification showLoginError uses, and the failure is reported with
                    // isPinMismatch set explicitly.
                    val error = HttpException(code = 403)
                    loginEvents.setSingleEventValue(LoginEvent.LoginError(CredentialType.Pin, error))
                    reportAuthFailure(CredentialType.Pin, error, isPinMismatch = true)
                    rumTracker.markUserInteractionDelayed()
                }
            }
            is Try.Failure -> redirectToInteractiveLogin()
        }
    }

    /**
     * ShowLoading is emitted before any work. With performance tuning enabled the token refresh is
     * skipped and user data is fetched directly. Otherwise the token is refreshed first, and the
     * fetch happens only if the refresh succeeds.
     */
    private suspend fun authenticatedLogin(credentialType: CredentialType) {
        loginEvents.setSingleEventValue(LoginEvent.ShowLoading)
        ciaLogger?.info("CIA - Authenticated login", mapOf("credentialType" to credentialType))
        if (authenticationConfigVars.isLoginPerformanceTuningEnabled) {
            performPostLoginOrchestration(credentialType)
        } else {
            performTokenRefresh(credentialType)
        }
    }

    private suspend fun handleLoginException(
        credentialType: CredentialType,
        exception: RalvorioException,
    ) {
        // A non-HTTP exception yields null for the status, and null in 400..499 is false, so such
        // exceptions never count as 4xx.
        val is4xx = (exception as? HttpException)?.statusCode in 400..499
        ciaLogger?.error(
            "CIA - Authenticated login exception",
            emptyList(),
            mapOf("exception" to exception.toString(), "credentialType" to credentialType.name, "is4xx" to is4xx),
        )
        // This check must precede the 4xx branch, because 423 is also in 400..499 and would
        // otherwise redirect to password login. Worked cases: 423 shows the error dialog, 401
        // redirects, and 500 or a non-HTTP exception shows the error dialog.
        if (exception is HttpException && exception.statusCode == 423) {
            showLoginError(credentialType, exception)
        } else if (is4xx) {
            redirectToInteractiveLogin()
        } else {
            showLoginError(credentialType, exception)
        }
    }

    private suspend fun performPostLoginOrchestration(credentialType: CredentialType) {
        rumTracker.sendTraceAction(AuthenticationRumTracker.AuthRumAction.POST_LOGIN_ORCHESTRATION)
        // RUM tracking runs after the result has been handled. On success, userId is read only
        // after processSuccessfulAuthentication has applied the response.
        when (val postLoginResult = getAuthenticatedUserData(false)) {
            is GetAuthenticatedUserDataResult.Success -> {
                processSuccessfulAuthentication(postLoginResult.response, credentialType)
                rumTracker.trackPostLogin(
                    AuthenticationRumTracker.AuthActionResult.SUCCESS,
                    credentialType,
                    userId = userDataSource.userId,
                )
            }
            is GetAuthenticatedUserDataResult.Failure -> {
                ciaLogger?.warn("CIA - Post-login failure")
                handleLoginException(credentialType, postLoginResult.exception)
                rumTracker.trackPostLogin(
                    AuthenticationRumTracker.AuthActionResult.FAILURE,
                    credentialType,
                    oAuthError = AuthenticationRumTracker.describeException(postLoginResult.exception),
                )
            }
        }
    }

    private suspend fun performTokenRefresh(credentialType: CredentialType) {
        rumTracker.sendTraceAction(AuthenticationRumTracker.AuthRumAction.TOKEN_REFRESH)
        // Each of the three result variants is tracked as a token refresh under the AUTHENTICATION
        // source. Only Success continues into post-login orchestration.
        when (val accessTokenResult = getAccessToken.invoke()) {
            is GetAccessTokenResult.Success -> {
                rumTracker.trackTokenRefresh(
                    AuthenticationRumTracker.AuthActionResult.SUCCESS,
                    GetAccessTokenSource.AUTHENTICATION,
                    credentialType,
                    null,
                )
                performPostLoginOrchestration(credentialType)
            }
            is GetAccessTokenResult.Failure -> {
                // Result codes are mapped to HTTP status codes so that handleLoginException can
                // classify them. ContactCredentialMismatch becomes 403, which falls in 4xx and
                // redirects to interactive login. RequiresCooldown becomes 423, which shows the
                // error dialog. Any other code becomes 400 and redirects.
                val lockedOutStatusMapped =
                    when (accessTokenResult.resultCode) {
                        ResultCode.ContactCredentialMismatch -> 403
                        ResultCode.RequiresCooldown -> 423
                        else -> 400
                    }
                val exception = HttpException(code = lockedOutStatusMapped)
                handleLoginException(credentialType, exception)
                rumTracker.trackTokenRefresh(
                    AuthenticationRumTracker.AuthActionResult.FAILURE,
                    GetAccessTokenSource.AUTHENTICATION,
                    credentialType,
                    AuthenticationRumTracker.describeTokenResult(accessTokenResult),
                )
            }
            is GetAccessTokenResult.Exception -> {
                // The Exception variant passes its own exception through unchanged, so its real
                // status code, if any, decides the branch.
                handleLoginException(credentialType, accessTokenResult.exception)
                rumTracker.trackTokenRefresh(
                    AuthenticationRumTracker.AuthActionResult.FAILURE,
                    GetAccessTokenSource.AUTHENTICATION,
                    credentialType,
                    AuthenticationRumTracker.describeTokenResult(accessTokenResult),
                )
            }
        }
    }

    /**
     * The steps run in a fixed order. The response is applied, the local success broadcast is
     * sent, and the user and registration statuses are processed. Then the optional Firebase
     * broadcast is sent and Sunco chat login starts. The Success or LoginError event is emitted
     * only at the very end, after every side effect.
     */
    private suspend fun processSuccessfulAuthentication(
        message: AuthenticationV3ResponseMessage,
        credentialType: CredentialType,
    ) {
        authUtil.applyAuthenticationResponse(message)
        val broadcastManager = LocalBroadcastManager.getInstance(getApplication())
        val loginResponse = message.toLoginResponse()

        // The intent carries the LoginResponse mapped from the authentication message as its
        // extra, so local receivers get the login data without parsing the raw response.
        val successfulLoginIntent =
            Intent("com.activeHours.login.success").apply {
                putExtra("com.activeHours.login.success.message", loginResponse)
            }
        broadcastManager.sendBroadcast(successfulLoginIntent)

        processSuccessfulLogin.process(
            userStatus = message.userStatus.toString(),
            registrationStatus = message.registrationStatus.toString(),
        )

        // The preference is read even when the feature is off, and defaults to false when absent.
        // The broadcast is sent only when both the config flag and the preference are true.
        val shouldSendFirebaseInstanceId = sharedPrefs.getBoolean("should_send_firebase_instance_id_key", false)
        if (authConfigVars.isSendAppInstanceIdEnabled) {
            if (shouldSendFirebaseInstanceId) {
                val firebaseIdIntent = FirebaseInstanceIdBroadcastReceiver.firstAuthenticationIntent
                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(firebaseIdIntent)
            }
        }

        suncoAsyncLogin(SuncoAsyncLoginUseCase.InvokeParams(SuncoChatLoginSource.RALVORIO_AUTH))

        // Only the Complete status counts as registered; every other registration status passes
        // false to the check.
        val isRegistrationComplete = message.registrationStatus == AuthenticationV3ResponseMessage.RegistrationStatus.Complete
        val registrationResult = checkRegistrationCompleteUseCase.execute(isRegistrationComplete)
        // A failed registration check becomes a LoginError with a null credential type. On success
        // the login preference is read at this moment and included in the event.
        val event =
            when (registrationResult) {
                is Result.Failure -> LoginEvent.LoginError(null, registrationResult.error)
                is Result.Success -> {
                    LoginEvent.Success(
                        complete = registrationResult.data.isComplete,
                        loginPreference = getLoginPreferenceUseCase.execute(),
                        credentialType = credentialType,
                    )
                }
            }

        ciaLogger?.info("CIA - Registration status fetched", mapOf("registrationStatus" to registrationResult.toString()))
        loginEvents.setSingleEventValue(event)
    }

    private fun showLoginError(
        credentialType: CredentialType,
        exception: RalvorioException,
    ) {
        // Any credential other than Usl with status 403 counts as a mismatch, so a Biometric 403
        // also yields true, although reportAuthFailure uses the flag only for PIN.
        val isPinMismatch = credentialType != CredentialType.Usl && (exception as? HttpException)?.statusCode == 403
        // The failure is reported before the error event is emitted, and afterwards the user
        // interaction is marked as delayed for RUM.
        reportAuthFailure(credentialType, exception, isPinMismatch)
        loginEvents.setSingleEventValue(LoginEvent.LoginError(credentialType, exception))
        rumTracker.markUserInteractionDelayed()
    }

    private suspend fun redirectToInteractiveLogin() {
        // Authorization headers are fetched first and handed over in the redirect event, so the
        // password login screen receives them with the event.
        val headers = getAuthorizationHeaders()
        val redirectEvent = LoginEvent.ShowBadRequestAndGoToPasswordLogin(v5Headers = headers)
        loginEvents.setSingleEventValue(redirectEvent)
    }

    /**
     * Reports a failed authentication to RUM and, for biometric and PIN logins, to the login tracker.
     */
    private fun reportAuthFailure(
        credentialType: CredentialType,
        exception: RalvorioException,
        isPinMismatch: Boolean,
    ) {
        // When the exception has no message, its simple class name is recorded as the failure
        // reason.
        rumTracker.trackAction(
            AuthenticationRumTracker.AuthRumAction.AUTHENTICATION_FAILED_DIALOG_SHOWN,
            mapOf(
                AuthenticationRumTracker.AuthRumAttributes.FAILURE_REASON to (exception.message ?: exception.javaClass.simpleName),
                AuthenticationRumTracker.AuthRumAttributes.LOGIN_METHOD to credentialType.name,
            ),
        )
        // Usl failures get only the RUM action above; nothing is sent to loginTracker for them.
        when (credentialType) {
            CredentialType.Biometric ->
                loginTracker.trackBiometricFailure(
                    errorCode = null,
                    errMessage = "Post-biometric authentication failure",
                )
            CredentialType.Pin ->
                loginTracker.trackingManager.trackEvent(
                    AnalyticsEvent.UserFailedAuthentication.value,
                    mapOf(
                        "loginMethod" to "pin",
                        "description" to (if (isPinMismatch) "Pin mismatch" else "Unknown error"),
                    ),
                )
            CredentialType.Usl -> Unit
        }
    }

    /**
     * create takes only the context, the saved state handle and the Sunco login use case; none of
     * the other constructor arguments are among its parameters.
     */
    interface Factory {
        fun create(
            context: Context,
            savedStateHandle: SavedStateHandle,
            suncoAsyncLogin: SuncoAsyncLoginUseCase,
        ): LoginViewModel
    }

    companion object {
        const val sentinel = 0
    }
}
