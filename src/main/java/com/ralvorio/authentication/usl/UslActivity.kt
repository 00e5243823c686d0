/*
 * Runs the sign-in screen for both regular login and step-up authentication; a StepUp extra in the
 * launch intent switches it to step-up mode. onCreate reads the intent extras and fills in StepUp
 * defaults. It then collects two flows: results from UslLauncher, which drives the browser
 * authorization, and UslViewModel's UI state. Most one-shot fields in that state (config, success
 * data, logout intent, exception) are cleared in the state before they are acted on. The outcomes
 * handled here end in completeWithLoginResult (RESULT_OK) or completeWithIntent (RESULT_CANCELED),
 * and both finish through finishActivity, which also signals StepUpAuthenticationManager's lock
 * when a step-up is active.
 */
package com.ralvorio.authentication.usl

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.authentication.R
import com.ralvorio.authentication.di.getInternalInjector
import com.ralvorio.authentication.enrollment.pin.LoginPreferenceEnrollmentActivity
import com.ralvorio.authentication.usl.compose.UslScreen
import com.ralvorio.authentication.usl.error.UslErrorActivity
import com.ralvorio.authentication.usl.model.StepUp
import com.ralvorio.authentication.usl.model.toMap
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.authentication.util.StepUpAuthenticationManager
import com.ralvorio.authentication.util.lastPathSegments
import com.ralvorio.authentication.util.browser.AuthBrowserSplashHelper
import com.ralvorio.authentication.util.configvars.AuthConfigVars
import com.ralvorio.authentication.util.navigation.LoginContractUtils
import com.ralvorio.authentication.util.navigation.LoginResult
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.FirebaseInstanceIdBroadcastReceiver
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCaseFactory
import com.ralvorio.tools.session.AuthSessionHolder
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationManagementActivity

internal class UslActivity : ComponentActivity() {
    /**
     * Built from the launch intent: a missing or differently typed headers extra becomes an empty
     * map, and the authorization code may be null.
     */
    val viewModel: UslViewModel by viewModels { savedStateHandle ->
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        getInternalInjector().uslViewModelFactory.create(
            SuncoAsyncLoginUseCaseFactory.getUseCase(applicationContext),
            intent.getSerializableExtra(EXTRA_HEADERS) as? HashMap<String, String> ?: hashMapOf(),
            intent.getStringExtra(EXTRA_AUTHORIZATION_CODE),
            stepUp,
            savedStateHandle,
        )
    }

    /**
     * Kept as a Lazy so onCreate can reach the instance through value and register it as a
     * lifecycle observer. Creation waits for first use because the factory takes this activity's
     * activityResultRegistry.
     */
    private val uslLauncherDelegate = lazy<UslLauncher> {
        getInternalInjector().getUslLauncherFactory().create(activityResultRegistry)
    }
    private val uslLauncher by uslLauncherDelegate

    @Inject
    lateinit var loginTracker: LoginTracker

    @Inject
    lateinit var loggerManager: LoggerManager

    @Inject
    lateinit var authConfigVars: AuthConfigVars

    @Inject
    lateinit var authenticationConfigVars: AuthenticationConfigVars

    /**
     * Null for a regular sign-in. It is set once in onCreate from EXTRA_STEP_UP, and when non-null
     * it selects the splash colour and turns on step-up logging, tracking and the lock signal in
     * finishActivity.
     */
    internal var stepUp: StepUp? = null

    /**
     * The enrollment screen's result, with or without data (one that left enrollment finishes with
     * none), completes the sign-in through UslActivityResultHandler.
     */
    private val enrollmentLauncher = registerForActivityResult(StartActivityForResult(), UslActivityResultHandler(this, 0))

    /**
     * Used for the logout intent. Every result ends in a cancel: returned data is forwarded as is,
     * and no data yields a null result, which for a step-up is also tracked as a cancel.
     */
    private val externalIntentLauncher = registerForActivityResult(StartActivityForResult()) {
        it.data?.let { data ->
            handleExternalIntentResult(data)
        } ?: completeWithIntent(null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getInternalInjector().inject(this)

        // The typed getParcelableExtra overload exists from API 33 (TIRAMISU). The older path
        // casts the result, so a parcelable of another type gives null, the same as an absent
        // extra.
        @Suppress("DEPRECATION")
        stepUp =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(
                    EXTRA_STEP_UP,
                    StepUp::class.java,
                )
            } else {
                intent?.getParcelableExtra<Parcelable>(
                    EXTRA_STEP_UP,
                ) as? StepUp
            }?.let {
                // An empty or missing maxAge is replaced by the configured default, while a set
                // value such as "600" is kept unchanged.
                if (it.maxAge.isNullOrEmpty()) {
                    it.copy(maxAge = authenticationConfigVars.defaultStepUpMaxAge)
                } else {
                    it
                }
            }?.let { stepUp ->
                if (stepUp.acrValues.isNullOrEmpty()) {
                    // acrValues follows the same rule as maxAge: null or empty takes
                    // defaultStepUpAcrValues, and anything else is kept.
                    stepUp.copy(acrValues = authenticationConfigVars.defaultStepUpAcrValues)
                } else {
                    stepUp
                }
            }?.also {
                // binding `customTabs` service before any ui interaction can happen
                viewModel.bindCustomTabsServices(
                    context = applicationContext,
                )
            }

        // The empty callback consumes back presses, so the user can leave only through the
        // completion paths below.
        onBackPressedDispatcher.addCallback(this) { /* To ignore default back button behaviour */ }

        setContent {
            DS.DesignSystemTheme {
                UslScreen()
            }
        }

        // The browser splash handoff happens only for a regular sign-in; step-up keeps its own
        // surface colour.
        if (stepUp == null) {
            AuthBrowserSplashHelper.transferSplashScreen(
                this,
                authConfigVars.uslBrowserSplashLoadingMessage,
            )
        }

        // Registers the launcher for lifecycle events before its result flow is collected below.
        this.lifecycle.addObserver(uslLauncherDelegate.value)

        lifecycleScope.launch {
            // Collection starts once the activity is CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                uslLauncher.observeResult()
                    .collect { result ->
                        when (result) {
                            is UslResult.None -> {}

                            is UslResult.Success -> {
                                // isRecoveredAccount is passed on as shouldPersistRememberMe.
                                viewModel.handleAuthorizationSuccess(
                                    authorizationCode = result.authorizationCode,
                                    codeVerifier = result.codeVerifier,
                                    nonce = result.nonce,
                                    hasTrustedBypassToken = result.hasTrustedBypassToken,
                                    shouldPersistRememberMe = result.isRecoveredAccount,
                                )
                            }

                            is UslResult.Cancelled -> {
                                // webInitiated decides whether AuthorizationManagementActivity is
                                // started again before this activity finishes.
                                completeWithIntent(
                                    data = null,
                                    launchAuthorization = result.webInitiated,
                                )
                            }

                            is UslResult.Failure -> {
                                // Launcher failures open the error screen only when
                                // requiresErrorScreen is set. Because isStepUpRequired is false,
                                // the failure extras never request an error here.
                                handleFailure(
                                    clearFailure = result.requiresErrorScreen,
                                    exception = result.exception,
                                    isStepUpRequired = false,
                                )
                            }
                        }
                    }
            }
        }

        lifecycle.addObserver(viewModel)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiStateFlow.collect { uslUiState ->
                    when {
                        // A duplicated account skips every other handler for that emission.
                        uslUiState.isDuplicatedAccount -> {
                            viewModel.logoutDuplicatedUser()
                        }

                        else -> {
                            // Each handler returns at once when its field is null, so one emission
                            // can trigger several of them, in this order.
                            handleConfigLogic(uslUiState)

                            handleSuccessData(uslUiState)

                            handlePostLoginPrefData(uslUiState)

                            handleLogoutIntent(uslUiState)

                            // The network-error flag is passed as isStepUpRequired, so the failure
                            // extras request an error only for a network error outside step-up.
                            // UI-state failures always start UslErrorActivity.
                            handleFailure(
                                clearFailure = true,
                                uslUiState.exception,
                                uslUiState.isNetworkError,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleConfigLogic(uslUiState: UslUiState) {
        // Clearing config before launching means a later emission of the same state does not start
        // the browser a second time.
        val postedConfig = uslUiState.config ?: return
        viewModel.mutableUiState.update { current ->
            current.copy(config = null)
        }

        // onLaunched hands the posted config back to the view model once the authorization intent
        // has been started.
        uslLauncher.launch(
            context = this@UslActivity,
            config = postedConfig.config,
            customHeaders = postedConfig.headers,
            queryParams = postedConfig.queryParams,
            authorizationCode = postedConfig.authorizationCode,
            loginPreferenceOptional = postedConfig.loginPreference,
            userProfile = AuthSessionHolder.userProfile,
            splashParams = AuthBrowserSplashHelper.createSplashParams(
                context = this@UslActivity,
                colorId = if (stepUp != null) {
                    // A step-up uses the design surface colour behind the browser, and a regular
                    // sign-in uses the splash background.
                    R.color.e_plugins_fintech_auth_surface_primary
                } else {
                    R.color.splash_screen_background
                },
            ),
            isStepUpAuthentication = stepUp != null,
            onLaunched = {
                viewModel.onAuthIntentLaunched(postedConfig)
            },
        )

        stepUp?.let {
            loggerManager.logInfoWithDefaults(
                "Step Up Authentication Presented.",
                it.toMap(),
            )

            // A step-up without an endpoint is tracked under "unknown".
            val endpoint = it.endpoint?.lastPathSegments() ?: "unknown"

            loginTracker.trackingManager.trackEvent(
                event = AnalyticsEvent.UserRequestedAuthenticationMethod.value,
                properties = mapOf(
                    "endpoint" to endpoint,
                    "isStepUpAuth" to true,
                    "acrValues" to it.acrValues,
                    "maxAge" to it.maxAge,
                ),
            )
        }

        // The screen-view event is sent for both regular and step-up sign-ins.
        loginTracker.trackingManager.trackEvent(
            event = AnalyticsEvent.UserViewedScreen.value,
            properties = mapOf("screenName" to "Sign In (USL)"),
        )
    }

    private fun handleSuccessData(uslUiState: UslUiState) {
        val successData = uslUiState.successData ?: return

        // Consumed before any work so that it runs once per posted success.
        viewModel.mutableUiState.update { current ->
            current.copy(successData = null)
        }

        if (successData.isAppInstanceIdSendRequired) {
            LocalBroadcastManager.getInstance(application)
                .sendBroadcast(FirebaseInstanceIdBroadcastReceiver.firstAuthenticationIntent)
        }

        // Other components in the app receive the login response through this local broadcast.
        LocalBroadcastManager.getInstance(application)
            .sendBroadcast(
                Intent("com.activeHours.login.success")
                    .putExtra("com.activeHours.login.success.message", successData.loginResponse),
            )

        // With biometric eligibility and the require-biometrics flag off, enrollment opens. With
        // the flag on, biometrics must also be available; if they are not and the PIN prompt is
        // not eligible either, the code falls through to finish directly.
        if ((
                successData.isEligibleForBiometricPrompt &&
                    (
                        !authenticationConfigVars.isRequireBiometricsForDisableBiometricsEnabled ||
                            BiometricUtil.isBiometricAvailable(this)
                        )
                ) ||
            successData.isEligibleForPinPrompt
        ) {
            val intent = Intent(this, LoginPreferenceEnrollmentActivity::class.java)
            enrollmentLauncher.launch(intent)
            // On this path the step-up success log and the result are skipped. The enrollment
            // result returns through enrollmentLauncher.
            return
        }

        // Step-up completion is logged only when no enrollment screen was opened.
        stepUp?.let {
            loggerManager.logInfoWithDefaults(
                "Step Up Authentication Successfully Completed.",
                it.toMap(),
            )

            loginTracker.trackStepUpCompleted(
                result = LoginResult.Success::class.simpleName,
                stepUp = it,
                errorException = null,
            )
        }

        // Finishes with RESULT_OK and the sign-in details.
        completeWithLoginResult(
            userNeedsContinueSignup = successData.isOnboardingRequired,
            deviceHasTrustedBypassToken = successData.hasTrustedBypassToken,
            preferredLoginMethod = successData.preferredLoginMethod,
            actualLoginMethod = successData.actualLoginMethod,
        )
    }

    private fun handlePostLoginPrefData(uslUiState: UslUiState) {
        // Finishes with the data gathered after login-preference enrollment, using the same result
        // extras as a direct success.
        val postLoginPrefEnrollmentData = uslUiState.postLoginPrefEnrollmentData ?: return

        with(postLoginPrefEnrollmentData) {
            completeWithLoginResult(
                userNeedsContinueSignup = isOnboardingRequired,
                deviceHasTrustedBypassToken = hasTrustedBypassToken,
                preferredLoginMethod = preferredLoginMethod,
                actualLoginMethod = actualLoginMethod,
            )
        }
    }

    private fun handleLogoutIntent(uslUiState: UslUiState) {
        val logoutIntent = uslUiState.logoutIntent ?: return
        viewModel.mutableUiState.update { current ->
            current.copy(logoutIntent = null)
        }

        // The result returns through externalIntentLauncher, which finishes as cancelled.
        externalIntentLauncher.launch(logoutIntent)
    }

    private fun handleEnrollmentActivityResult(result: Intent) {
        viewModel.onLoginPreferenceEnrolled(result)
    }

    private fun handleExternalIntentResult(result: Intent) {
        completeWithIntent(result, false)
    }

    /**
     * clearFailure decides whether UslErrorActivity is shown, and isStepUpRequired feeds the
     * isFailureRequiresError extra only outside step-up. A null exception does nothing.
     */
    private fun handleFailure(clearFailure: Boolean, exception: RalvorioException?, isStepUpRequired: Boolean) {
        exception?.let {
            viewModel.mutableUiState.update { current ->
                current.copy(exception = null)
            }

            val result = Intent()
            with(LoginContractUtils) {
                result.putFailureExtras(
                    exception = exception,
                    isFailureRequiresError = stepUp == null && isStepUpRequired,
                )
            }

            stepUp?.let {
                loggerManager.logErrorEvent(
                    "Step Up Authentication Failed.",
                    buildMap {
                        putAll(it.toMap())

                        // firstNotNullOf takes the first non-null text. toString() is never null,
                        // so a value is always found.
                        val error = listOf(
                            exception.localizedMessage,
                            exception.message,
                            exception.cause?.localizedMessage,
                            exception.cause?.message,
                            exception.toString(),
                        ).firstNotNullOf { it }

                        put("error", error)
                    },
                )

                // Records the step-up as a failure, with the exception attached.
                loginTracker.trackStepUpCompleted(
                    result = LoginResult.Failure::class.simpleName,
                    stepUp = stepUp!!,
                    errorException = exception,
                )
            }

            // A failure is returned as RESULT_CANCELED carrying the failure extras, and this
            // activity finishes before the error screen is started.
            completeWithIntent(result, false)

            if (clearFailure) {
                startActivity(
                    Intent(
                        this,
                        UslErrorActivity::class.java,
                    ),
                )
            }
        }
    }

    /**
     * Writes the sign-in outcome as RESULT_OK extras; both login methods are sent as their enum
     * constant names in lower case.
     */
    private fun completeWithLoginResult(
        userNeedsContinueSignup: Boolean,
        deviceHasTrustedBypassToken: Boolean,
        preferredLoginMethod: LoginPreference,
        actualLoginMethod: CredentialType,
    ) {
        val result =
            Intent()
                .putExtra(EXTRA_USER_NEEDS_CONTINUE_SIGNUP, userNeedsContinueSignup)
                .putExtra(EXTRA_DEVICE_HAS_TRUSTED_BYPASS_TOKEN, deviceHasTrustedBypassToken)
                .putExtra(EXTRA_ACTUAL_LOGIN_METHOD, actualLoginMethod.name.lowercase())
                .putExtra(EXTRA_PREFERRED_LOGIN_METHOD, preferredLoginMethod.name.lowercase())

        setResult(RESULT_OK, result)
        finishActivity()
    }

    private fun completeWithIntent(
        data: Intent?,
        launchAuthorization: Boolean,
    ) {
        // Tells the view model that the auth intent launch record no longer applies.
        viewModel.deleteAuthIntentLaunched()

        // Only a null result counts as a step-up cancel. Failure and external results carry data
        // and are tracked elsewhere or not at all.
        if (data == null && stepUp != null) {
            loginTracker.trackStepUpCompleted(
                result = LoginResult.Cancel::class.simpleName,
                stepUp = stepUp!!,
                errorException = null,
            )
        }

        // The result is cancelled even when data is present; callers read the failure or external
        // extras from it.
        setResult(RESULT_CANCELED, data)
        if (launchAuthorization) {
            val intent =
                Intent(
                    this,
                    AuthorizationManagementActivity::class.java,
                ).apply {
                    // The data is cleared and CLEAR_TOP with SINGLE_TOP is set, so an existing
                    // AuthorizationManagementActivity instance is brought forward and receives
                    // this intent instead of a new one being stacked.
                    this.data = null
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            startActivity(intent)
        }
        finishActivity()
    }

    /**
     * The single exit point for every completion path handled in this activity.
     */
    private fun finishActivity() {
        finish()
        // disable exit transitions
        overridePendingTransition(0, 0)

        // For a step-up, sets stepUpInProgress to true and calls notifyAll while holding the lock,
        // which wakes any thread waiting on that lock.
        stepUp?.apply {
            synchronized(StepUpAuthenticationManager.lock) {
                StepUpAuthenticationManager.stepUpInProgress = true
                (StepUpAuthenticationManager.lock as Object).notifyAll()
            }
        }
    }

    companion object {
        private const val EXTRA_HEADERS = "extra_headers"
        private const val EXTRA_AUTHORIZATION_CODE = "extra_authorization_code"
        private const val EXTRA_USER_NEEDS_CONTINUE_SIGNUP = "userNeedsContinueSignup"
        private const val EXTRA_DEVICE_HAS_TRUSTED_BYPASS_TOKEN = "device_has_trusted_bypass_token"
        private const val EXTRA_ACTUAL_LOGIN_METHOD = "actual_login_method"
        private const val EXTRA_PREFERRED_LOGIN_METHOD = "preferred_login_method"
        private const val EXTRA_STEP_UP = "extra_step_up"

        /**
         * Builds the launch intent. The headers are stored as a serializable HashMap, and the
         * authorization code is stored even when null.
         */
        fun createIntent(
            context: Context,
            headers: HashMap<String, String>,
            authorizationCode: String? = null,
            stepUp: StepUp? = null,
        ): Intent {
            return Intent(context, UslActivity::class.java).apply {
                putExtra(EXTRA_HEADERS, headers)
                putExtra(EXTRA_AUTHORIZATION_CODE, authorizationCode)
                // The step-up extra is added only when given, so its absence means a regular
                // sign-in.
                if (stepUp != null) putExtra(EXTRA_STEP_UP, stepUp)
            }
        }
    }
}
