/*
 * Drives the landing screen. It picks the first authentication page or dialog to show, adds at
 * most one secondary page after it, and turns login results and screen callbacks into LandingEvent
 * values. All navigation goes through one replaying shared flow, _events, which is exposed as
 * eventFlow and wrapped by LandingEvents. _contentState holds the dynamic landing content, rebuilt
 * from the login preference. At creation, init launches a coroutine that emits WarmUpChrome with
 * the authorization endpoint, then the initial page, and resolves the secondary page only on a
 * fresh start with no recovered account.
 */
package com.ralvorio.landing.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.authentication.util.navigation.LoginResult
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.onboarding.BrandedOnboardingConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.core.design.util.extensions.isValidPhoneNumber
import com.ralvorio.core.extensions.toLinkedHashMap
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.models.OidLogoutRequest
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase
import com.ralvorio.data.authentication.utils.AuthenticationRumGlobalAttributes
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthRumAction
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.intercepts.usecase.IsPermissionInterceptNeededUseCase
import com.ralvorio.landing.LandingDto
import com.ralvorio.landing.repositories.LandingRepository
import com.ralvorio.landing.ui.LandingEvent
import com.ralvorio.landing.usecases.ShouldShowHDYHAUSurveyUseCase
import com.ralvorio.landing.util.LandingDynamicContentProvider
import com.ralvorio.lib.referrals.usecase.ReferralSignupCompleteHandler
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.launch.LaunchTypeDetector
import com.ralvorio.tools.session.AuthSessionHolder
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okio.ByteString.Companion.decodeBase64

/**
 * Built through Factory, which supplies the screen's dto, an optional recovered-account
 * authorization code and the SavedStateHandle; every other dependency is injected.
 */
class LandingViewModel @AssistedInject constructor(
    landingRepository: LandingRepository,
    @JvmField internal val trackingManager: TrackingManager,
    private val userModelPrefs: UserModelPrefs,
    private val requestOidcEndSessionUseCase: RequestOidcEndSessionUseCase,
    internal val logger: LoggerManager,
    private val sharedPrefs: SharedPrefsRepository,
    private val getLoginPreference: GetLoginPreferenceUseCase,
    private val isPermissionInterceptNeeded: IsPermissionInterceptNeededUseCase,
    private val deepLinkRepo: DeepLinkRepository,
    private val oidcRepository: OidcRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    @Assisted dto: LandingDto,
    @Assisted recoveredAccountAuthorizationCode: String?,
    @Assisted private val savedState: SavedStateHandle,
    internal val authenticationConfigVars: AuthenticationConfigVars,
    private val landingDynamicContentProvider: LandingDynamicContentProvider,
    private val brandedOnboardingConfigVars: BrandedOnboardingConfigVars,
    private val rumTracker: AuthenticationRumTracker,
    private val shouldShowHDYHAUSurveyUseCase: ShouldShowHDYHAUSurveyUseCase,
    internal val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val referralSignupCompleteHandler: ReferralSignupCompleteHandler,
) : ViewModel() {

    /**
     * Keeps one replayed event, so a collector that subscribes late still gets the latest
     * navigation event until LandingEvents.clear drops it. tryEmit never suspends; with this
     * one-slot buffer it returns false, and the event is lost, if a collector has not yet taken
     * the previous one.
     */
    private val _events = MutableSharedFlow<LandingEvent>(replay = 1)
    val eventFlow = _events.asSharedFlow()

    /**
     * The screen and its callbacks hand events in here; collectors read them as a flow.
     */
    @JvmField
    val events = LandingEvents(_events)

    /**
     * Starts from content built for LoginPreference.None; setupReturningUserLandingScreen replaces
     * it once a preference is read or must be cleared.
     */
    private val _contentState = MutableStateFlow(
        landingDynamicContentProvider.createContent(
            loginPreference = LoginPreference.None,
        ),
    )
    val contentStateFlow = _contentState.asStateFlow()

    init {
        // The steps run in sequence: WarmUpChrome, then the initial page, then possibly a
        // secondary page, which needs the initial event so it does not repeat it.
        viewModelScope.launch {
            rumTracker.trackAction(AuthRumAction.OPENID_CONFIG_FETCH)
            val url = oidcRepository.getAuthState().authorizationEndpoint
            _events.emit(LandingEvent.WarmUpChrome(url))

            val initialPageEvent = emitInitialPage(dto, recoveredAccountAuthorizationCode)

            // Skip the secondary page when the saved state was already restored or an account is being recovered
            val shouldEmitSecondaryPage = !savedState.contains(KEY_IS_RESTORED) &&
                recoveredAccountAuthorizationCode == null
            if (shouldEmitSecondaryPage) {
                // Set before the secondary page is resolved, so when the SavedStateHandle is
                // restored after process death this block is skipped and deep links or forced
                // logins are not handled again.
                savedState[KEY_IS_RESTORED] = true
                emitSecondaryPageIfNecessary(initialPageEvent)
            }
        }

        // Separate from the coroutine above: when the flag is stored, ShowLoginScreen is offered
        // at once and the flag is deleted so this happens only once.
        if (sharedPrefs.getBoolean(KEY_AUTH_INTENT_LAUNCHED_BEFORE_APPDEATH, false)) {
            logger.logWarningMessage("CIA V5 - Auth intent recovered after app death")
            _events.tryEmit(LandingEvent.ShowLoginScreen)
            sharedPrefs.delete(KEY_AUTH_INTENT_LAUNCHED_BEFORE_APPDEATH)
        }
    }

    /**
     * Picks the first page in priority order: a dto event, then account recovery, then the no-user
     * case, then the returning-user case. Example: a dto with only isSignUpRestricted tracks a
     * screen view and yields null, so a user without an id still reaches ShowUslLandingScreen or
     * ShowLoginScreen.
     */
    private suspend fun emitInitialPage(dto: LandingDto, recoveredAccountAuthorizationCode: String?): LandingEvent {
        val dtoEvent = getDtoEvent(dto)
        val landingEvent = when {
            dtoEvent != null -> dtoEvent
            recoveredAccountAuthorizationCode != null -> LandingEvent.AuthenticateRecoveredAccount(
                recoveredAccountAuthorizationCode
            )

            !userModelPrefs.hasUserId() -> {
                // Records that the first landing view after install has happened; the branded
                // onboarding variant sends these users straight to login.
                sharedPrefs.putBoolean(FIRST_FRAGMENT_LANDING_VIEW_AFTER_INSTALL, false)
                if (brandedOnboardingConfigVars.isVariantActive) {
                    LandingEvent.ShowLoginScreen
                } else {
                    LandingEvent.ShowUslLandingScreen
                }
            }

            else -> {
                val deepLinkEvent = resolveDeepLinkEvent()
                // The deep link is resolved but not cleared here, so emitSecondaryPageIfNecessary
                // can still handle it; a true getUserInfo result with no pending deep link shows
                // the login screen instead of the returning-user page.
                val doForceLogout = oidcRepository.getUserInfo() && deepLinkEvent == null
                if (doForceLogout) {
                    LandingEvent.ShowLoginScreen
                } else {
                    setupReturningUserLandingScreen(false)
                    LandingEvent.ShowReturningUserLandingScreen
                }
            }
        }
        logger.logDebugEvent(
            "ActLanding emitInitialPage",
            mapOf("event" to landingEvent),
            LoggerType.LOCAL
        )
        // Also returned because emitSecondaryPageIfNecessary branches on the initial event.
        _events.emit(landingEvent)
        return landingEvent
    }

    /**
     * Adds at most one event after the initial page. Example: after ShowSessionTimeoutDialog it
     * always adds ShowReturningUserLandingScreen and ignores deep links; otherwise a pending deep
     * link wins and is cleared from the repository after emitting, so it is handled once.
     */
    private suspend fun emitSecondaryPageIfNecessary(initialPageEvent: LandingEvent) {
        if (initialPageEvent == LandingEvent.ShowSessionTimeoutDialog) {
            LandingEvent.ShowReturningUserLandingScreen.logScreenEvent()
            _events.emit(LandingEvent.ShowReturningUserLandingScreen)
            return
        }

        val deepLinkEvent = resolveDeepLinkEvent()
        if (deepLinkEvent != null) {
            deepLinkEvent.logScreenEvent()
            _events.emit(deepLinkEvent)
            deepLinkRepo.clear()
            return
        }

        val loginPreference = getLoginPreference.execute()
        // Forces login only for a stored user without shouldForceInteractiveLogin whose login
        // preference is set, and not when the initial page was already ShowLoginScreen, which
        // would show it twice.
        val doForceLogout = userModelPrefs.hasUserId() &&
            !userModelPrefs.shouldForceInteractiveLogin &&
            loginPreference != LoginPreference.None &&
            initialPageEvent != LandingEvent.ShowLoginScreen
        if (doForceLogout) {
            LandingEvent.ShowLoginScreen.logScreenEvent()
            _events.emit(LandingEvent.ShowLoginScreen)
        }
    }

    private fun LandingEvent.logScreenEvent() {
        logger.logDebugEvent(
            "ActLanding emitSecondaryPageIfNecessary",
            mapOf("event" to this),
            LoggerType.LOCAL
        )
    }

    /**
     * Maps the pending deep link to a screen event, or null when it needs no landing event; it
     * never clears the repository itself.
     */
    private fun resolveDeepLinkEvent(): LandingEvent? =
        when (val deepLink = deepLinkRepo.resolveDeepLink(false)) {
            is DeepLink.RecoverAccount -> {
                // The username arrives Base64-encoded; a missing key, text that does not decode,
                // or a value that is neither a valid email nor a valid phone number gives null, so
                // no recovery screen is shown.
                val username = deepLink.extraData
                    ?.get(KEY_USERNAME)
                    ?.decodeBase64()
                    ?.let { it.string(StandardCharsets.UTF_8) }
                    ?.takeIf { it.isValidEmail || it.isValidPhoneNumber(true) }
                username?.let { LandingEvent.ShowRecoverAccountLoginScreen(it) }
            }

            is DeepLink.Maxes.MaxBoostRequest -> {
                // Shows the dialog only when requesterId equals the stored userId; any other boost
                // request yields null here.
                if (deepLink.requesterId != null && deepLink.requesterId == userModelPrefs.userId) {
                    LandingEvent.ShowRequesterOpenedTheirOwnLinkDialog
                } else {
                    null
                }
            }

            is DeepLink.ForgotPassword -> LandingEvent.ShowForgotPassword(userModelPrefs.username)

            is DeepLink.ContactSupport,
            is DeepLink.ChatSupport,
            -> LandingEvent.ShowSupport

            else -> null
        }

    /**
     * Checked in order, so a session timeout wins over denied access, which wins over a sign-up
     * restriction and then an explicit logout.
     */
    private suspend fun getDtoEvent(dto: LandingDto): LandingEvent? =
        when {
            dto.isNetworkSessionTimeout -> LandingEvent.ShowSessionTimeoutDialog
            dto.isDeviceAccessDenied -> LandingEvent.ShowBlockedAccessScreen
            dto.isSignUpRestricted -> {
                val analyticsEvent = AnalyticsEvent.UserViewedScreen.value
                val params = UserViewedScreenParameters(
                    screenName = UserViewedScreenParameters.ScreenName.Landing,
                    source = "international sign in"
                ).toMap()
                trackingManager.trackEvent(analyticsEvent, params)
                null
            }
            dto.isExplicitLogout -> {
                // Passing true resets the content to LoginPreference.None instead of reading the
                // saved preference.
                setupReturningUserLandingScreen(true)
                LandingEvent.ShowReturningUserLandingScreen
            }
            else -> null
        }

    /**
     * For callbacks that do not suspend; the decision runs in viewModelScope and the result is
     * offered without suspending.
     */
    private fun gotoNextAuthenticationStep() {
        viewModelScope.launch {
            val event = nextAuthenticationEvent()
            _events.tryEmit(event)
        }
    }

    private fun nextAuthenticationEvent(): LandingEvent =
        if (isPermissionInterceptNeeded.execute()) {
            LandingEvent.RequestNotificationPermissions
        } else {
            LandingEvent.GotoCoreScreen
        }

    /**
     * Reports signup completion to the referral handler before deciding between ShowSurvey and
     * SurveyCompletedOnWeb.
     */
    fun launchSurvey() {
        viewModelScope.launch {
            referralSignupCompleteHandler.onSignupComplete()
            val event = if (shouldShowHDYHAUSurveyUseCase()) {
                LandingEvent.ShowSurvey
            } else {
                LandingEvent.SurveyCompletedOnWeb
            }
            _events.emit(event)
        }
    }

    /**
     * Sends one UserCompletedAuthentication event; the linked map keeps key order, and the
     * optional arguments default to null so failure and cancel calls pass only the result name.
     */
    private fun trackAuthenticationCompleted(
        result: String?,
        needsOnboarding: Boolean? = null,
        preferredLoginMethod: String? = null,
        actualLoginMethod: String? = null,
        trustedBypass: Boolean? = null
    ) {
        val userCompletedAuthentication = AnalyticsEvent.UserCompletedAuthentication.value
        val appState = if (AHTrackingUtil.isForeground) "foreground" else "background"
        val params = mapOf(
            "result" to result,
            "needsOnboarding" to needsOnboarding,
            "trustedBypass" to trustedBypass,
            "preferredLoginMethod" to preferredLoginMethod,
            "actualLoginMethod" to actualLoginMethod,
            "tokenRefreshOnAppStartup" to AuthSessionHolder.sessionActive,
            "appState" to appState
        ).toLinkedHashMap()
        trackingManager.trackEvent(userCompletedAuthentication, params)
    }

    /**
     * Each outcome is tracked first and then turned into navigation.
     */
    fun onAuthenticationResult(loginResult: LoginResult) {
        when (loginResult) {
            is LoginResult.Success -> {
                // Missing data or extras count as false or null rather than failing.
                val userNeedsContinueSignup = loginResult.data?.extras?.getBoolean(
                    "userNeedsContinueSignup",
                    false
                ) ?: false
                val deviceHasTrustedBypassToken = loginResult.data?.extras?.getBoolean(
                    "device_has_trusted_bypass_token",
                    false
                ) ?: false
                val preferredLoginMethod = loginResult.data?.extras?.getString("preferred_login_method")
                val actualLoginMethod = loginResult.data?.extras?.getString("actual_login_method")
                trackAuthenticationCompleted(
                    LoginResult.Success::class.simpleName,
                    userNeedsContinueSignup,
                    preferredLoginMethod,
                    actualLoginMethod,
                    deviceHasTrustedBypassToken
                )

                rumTracker.trackAction(AuthRumAction.AUTHENTICATION_COMPLETED)
                // Clears the shared RUM attributes once authentication completes, then stops the
                // traces that end at the home screen.
                AuthenticationRumGlobalAttributes.attributes.clear()
                val attributes = mapOf("launch_type" to LaunchTypeDetector.launchType.name.lowercase())
                rumTracker.traceManager.stopTraceWithAttributes(
                    "trace", "authsuccessful_to_home", attributes
                )
                rumTracker.traceManager.stopTrace(
                    "platform",
                    "app_start_to_home_resumed"
                )

                // Users who still need to continue signup go through emitPostLoginEvent; all
                // others finish through onSignInComplete.
                if (userNeedsContinueSignup) {
                    emitPostLoginEvent()
                } else {
                    onSignInComplete()
                }
            }

            is LoginResult.Failure -> {
                trackAuthenticationCompleted(LoginResult.Failure::class.simpleName)

                val isErrorDialogNeeded = loginResult.isErrorDialogNeeded
                if (isErrorDialogNeeded) {
                    _events.tryEmit(LandingEvent.ShowAuthenticationFailureDialog)
                }

                // Logged as the dialog event's class name or, when no dialog was shown, as the
                // text null produced by toString.
                val landingEvent = if (isErrorDialogNeeded) {
                    LandingEvent.ShowAuthenticationFailureDialog::class.simpleName
                } else {
                    null
                }
                val logParams = mapOf(
                    "landingEvent" to landingEvent.toString(),
                    "exception" to loginResult.exception.toString(),
                )
                logger.logWarningWithParams("CIA - Post-login redirect", emptyList(), logParams)
            }

            is LoginResult.Cancel -> {
                trackAuthenticationCompleted(loginResult::class.simpleName)

                // Only a returning user gets the landing content refreshed and the returning-user
                // page emitted again; a user without an id gets no event after cancelling.
                val hasUserId = userModelPrefs.hasUserId()
                if (hasUserId) {
                    viewModelScope.launch {
                        setupReturningUserLandingScreen(false)
                        _events.emit(LandingEvent.ShowReturningUserLandingScreen)
                    }
                }
            }
        }
    }

    private fun onSignInComplete() {
        // Shadows the logger field, so post-login logging happens only when
        // isPostLoginIntensiveLoggingEnabled is on.
        val logger = if (authenticationConfigVars.isPostLoginIntensiveLoggingEnabled) logger else null

        val userViewedScreen = AnalyticsEvent.UserViewedScreen.value
        val params = UserViewedScreenParameters(
            screenName = UserViewedScreenParameters.ScreenName.Landing,
            source = "sign in"
        ).toMap()
        trackingManager.trackEvent(userViewedScreen, params)

        // The next step is RequestNotificationPermissions when the permission intercept is needed,
        // otherwise GotoCoreScreen.
        viewModelScope.launch {
            val event = nextAuthenticationEvent()
            logger?.logInfoWithDefaults(
                "CIA - Post-login redirect",
                mapOf(
                    "landingEvent" to event::class.java.simpleName,
                ),
            )
            _events.tryEmit(event)
        }
    }

    /**
     * A PIN or biometric login that succeeded goes on like any finished sign-in.
     */
    fun onLoginButtonClicked() {
        _events.tryEmit(LandingEvent.ShowLoginScreen)
    }

    fun onLoginCompleted() = onSignInComplete()

    fun onLoginFailed() {
        _events.tryEmit(LandingEvent.ShowAuthenticationFailureDialog)
    }

    /**
     * After the waived-fee congratulations, and after an early pay qualification that failed, the
     * user goes on to the next authentication step.
     */
    fun onWaivedLsFeeCongratsComplete() = gotoNextAuthenticationStep()

    fun onEarlyPayOnboardingQualificationFailed() = gotoNextAuthenticationStep()

    /**
     * Each attempt reads the current value and builds fresh content for loginPreference, retrying
     * until compareAndSet succeeds; the content written never depends on the old value.
     */
    private suspend fun setupReturningUserLandingScreen(shouldClear: Boolean) {
        val loginPreference = if (shouldClear) LoginPreference.None else getLoginPreference.execute()
        do {
            val oldValue = _contentState.value
        } while (!_contentState.compareAndSet(oldValue, landingDynamicContentProvider.createContent(loginPreference)))
    }

    /**
     * Overwrites the stored userId with an empty string and stores the given username before
     * ending the OIDC session. A Try.Success value is cast to OidLogoutRequest and its
     * endSessionIntent is sent in PerformLogout; any other result emits LogoutComplete directly.
     */
    fun switchToRecoverAccount(username: String) {
        userModelPrefs.userId = ""
        userModelPrefs.username = username
        viewModelScope.launch {
            when (val result = requestOidcEndSessionUseCase()) {
                is Try.Success -> _events.tryEmit(
                    LandingEvent.PerformLogout((result.value as OidLogoutRequest).endSessionIntent)
                )

                else -> _events.tryEmit(LandingEvent.LogoutComplete)
            }
        }
    }

    /**
     * Chooses the route for a user who must continue signup: ActE06 enrollment first, then the
     * payroll flag, otherwise product enrollment with no phone number or OTP timestamp and
     * multiProductOnboarding taken from the config.
     */
    private fun emitPostLoginEvent() {
        val landingEvent = when {
            onboardingSharedPrefs.isEnrolledInActE06() -> LandingEvent.ActE06ContinueToHomeScreen
            onboardingSharedPrefs.shouldContinuePayrollToHome -> LandingEvent.PayrollContinueToHomeScreen
            else -> {
                val logger = if (authenticationConfigVars.isPostLoginIntensiveLoggingEnabled) logger else null

                logger?.logInfoWithDefaults(
                    "CIA - Post-login redirect",
                    mapOf(
                        "landingEvent" to LandingEvent.ContinueToProductEnrollment::class.java.simpleName,
                        "multiProductEnabled" to multiProductConfigVars.isEnabled(),
                    ),
                )

                LandingEvent.ContinueToProductEnrollment(
                    phoneNumber = null,
                    otpVerificationTimestamp = null,
                    multiProductOnboarding = multiProductConfigVars.isEnabled()
                )
            }
        }

        _events.tryEmit(landingEvent)
    }

    /**
     * The assisted parameters come from the caller at creation time; the rest come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            recoveredAccountAuthorizationCode: String?,
            dto: LandingDto,
            savedState: SavedStateHandle
        ): LandingViewModel
    }

    companion object {
        /**
         * Set to false in shared preferences when a user without an id reaches the landing page.
         */
        private const val FIRST_FRAGMENT_LANDING_VIEW_AFTER_INSTALL = "FIRST_FRAG_LANDING_VIEW_AFTER_INSTALL"
        private const val KEY_USERNAME = "username"
        /**
         * SavedStateHandle key marking that the secondary page step has already run.
         */
        private const val KEY_IS_RESTORED = "key_is_restored"
        /**
         * Read and deleted once in init.
         */
        private const val KEY_AUTH_INTENT_LAUNCHED_BEFORE_APPDEATH = "key_auth_intent_launched"
    }
}

/**
 * Landing events as a flow; send and post both hand one event to its collectors without suspending,
 * and send tells whether it was taken.
 */
class LandingEvents(private val flow: MutableSharedFlow<LandingEvent>) : Flow<LandingEvent> by flow {
    /**
     * Returns the tryEmit result, so callers can tell whether the event was taken or dropped.
     */
    fun send(event: LandingEvent): Boolean = flow.tryEmit(event)

    /**
     * Same as send, but ignores the result.
     */
    fun post(event: LandingEvent) {
        flow.tryEmit(event)
    }

    /** Drops the replayed event once it is handled, so a collector that comes back does not run it again. */
    fun clear() {
        flow.resetReplayCache()
    }
}
