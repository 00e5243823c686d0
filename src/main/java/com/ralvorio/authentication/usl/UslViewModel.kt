/*
 * Drives a sign-in screen's authentication. On creation it either replays a browser authorization
 * result saved before process death, or starts a fresh attempt. A fresh attempt first tries a
 * silent refresh-token login and otherwise builds the configuration (headers and query parameters)
 * for an interactive browser authorization. A browser authorization code is exchanged for tokens
 * in handleAuthorizationSuccess, and both that path and a successful refresh converge on
 * handleTokenSuccess, which fetches the authenticated user data with optional retry and backoff
 * before handleUserDataSuccess finishes the login. Failures after tokens are obtained end in
 * performLogout, and results reach the screen through mutableUiState, while onboarding and
 * trusted-bypass flags and a restore marker are mirrored into SavedStateHandle.
 */
package com.ralvorio.authentication.usl

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.ralvorio.authentication.usecase.CheckRegistrationCompleteResult
import com.ralvorio.authentication.usecase.CheckRegistrationCompleteUseCase
import com.ralvorio.authentication.usl.model.PendingAuthData
import com.ralvorio.authentication.usl.model.StepUp
import com.ralvorio.authentication.util.AuthUtil
import com.ralvorio.authentication.util.CustomTabsServiceCoordinator
import com.ralvorio.authentication.util.configvars.AuthConfigVars
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.isNotNullOrEmpty
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.filterNotNullValues
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.dpop.DPoPKeyManager
import com.ralvorio.data.authentication.identity.IdentityState
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.test.TestAuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusResult
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenResult
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenSource
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataResult
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.data.authentication.usecases.processsuccessfullogin.ProcessSuccessfulLoginUseCase
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthActionResult
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthRumAction
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthRumAttributes
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.TokenRefreshIneligibilityReason
import com.ralvorio.data.authentication.utils.PostLoginUserStatusKeyDiscrepancy
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCase
import com.ralvorio.support.zendesk.suncochat.SuncoChatLoginSource
import com.ralvorio.tools.authentication.nativeapi.mappers.toLoginResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationServiceConfiguration
import java.io.Serializable
import java.util.UUID
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Holds the dependencies for the whole flow. authorizationCode is only a constructor parameter,
 * used to seed isDuplicatedAccount and the first performAuthentication call. A non-null stepUp
 * makes refresh-token login ineligible, turns off the biometric and PIN prompts, suppresses
 * dpop_jkt and adds max_age and acr_values to the query parameters.
 */
class UslViewModel(
  private val repo: OidcRepository,
  private val getAuthenticatedUserData: GetAuthenticatedUserDataUseCase,
  private val requestOidcEndSessionUseCase: RequestOidcEndSessionUseCase,
  private val authUtil: AuthUtil,
  private val processSuccessfulLogin: ProcessSuccessfulLoginUseCase,
  @JvmField internal val logger: LoggerManager,
  private val getDefaultHeaders: GetDefaultHeadersUseCase,
  private val sharedPrefs: SharedPrefsRepository,
  private val authConfigVars: AuthConfigVars,
  private val getLoginPref: GetLoginPreferenceUseCase,
  private val userPrefs: UserModelPrefs,
  private val checkRegistrationCompleteUseCase: CheckRegistrationCompleteUseCase,
  private val authenticationConfigVars: AuthenticationConfigVars,
  private val pendingAuthDataStore: PendingAuthDataStore,
  private val suncoAsyncLogin: SuncoAsyncLoginUseCase,
  private val additionalHeaders: Map<String, String>,
  authorizationCode: String?,
  private val stepUp: StepUp?,
  private val savedState: SavedStateHandle,
  private val rumTracker: AuthenticationRumTracker,
  private val customTabsCoordinator: CustomTabsServiceCoordinator,
  private val getAccessToken: GetAccessTokenUseCase,
  private val fetchUserStatusUseCase: FetchUserStatusUseCase,
  private val dPoPKeyManager: DPoPKeyManager,
  private val getUserIdentityUseCase: GetUserIdentityUseCase,
  private val postLoginUserStatusKeyDiscrepancy: PostLoginUserStatusKeyDiscrepancy,
) : ViewModel(), DefaultLifecycleObserver {

  /**
   * create receives only these five per-screen values; every other constructor dependency has to
   * be supplied by the implementation.
   */
  interface Factory {
    fun create(
      suncoAsyncLogin: SuncoAsyncLoginUseCase,
      additionalHeaders: Map<String, String>,
      authorizationCode: String?,
      stepUp: StepUp?,
      savedState: SavedStateHandle,
    ): UslViewModel
  }

  /**
   * A non-null authorizationCode marks the account as duplicated from the very first emission;
   * logoutDuplicatedUser is the matching way out of that state.
   */
  @JvmField internal val mutableUiState = MutableStateFlow(
    UslUiState(isDuplicatedAccount = authorizationCode != null)
  )
  /**
   * Exposes the same mutable instance rather than a read-only view, so collectors can also write
   * to it.
   */
  val uiStateFlow: MutableStateFlow<UslUiState> = mutableUiState

  // Values are mirrored into the saved state so they survive process death.
  var isOnboardingRequired: Boolean? by object : ObservableProperty<Boolean?>(
    savedState.get<Serializable>(KEY_ONBOARDING_REQUIRED) as Boolean?
  ) {
    // Runs after every assignment, including writes of null, so the saved state always holds the
    // latest value; the initial value is read back from it and cast to Boolean?.
    override fun afterChange(property: KProperty<*>, oldValue: Boolean?, newValue: Boolean?) {
      savedState[KEY_ONBOARDING_REQUIRED] = newValue
    }
  }

  /**
   * Set in handleAuthorizationSuccess and read when building success and enrollment data, where
   * null becomes false.
   */
  var hasTrustedBypassToken: Boolean? by object : ObservableProperty<Boolean?>(
    savedState.get<Serializable>(KEY_HAS_TRUSTED_BYPASS_TOKEN) as Boolean?
  ) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean?, newValue: Boolean?) {
      savedState[KEY_HAS_TRUSTED_BYPASS_TOKEN] = newValue
    }
  }

  /**
   * Lets handleAuthorizationSuccess ignore a second delivery of the code; it lives only in memory,
   * so a new instance after process death starts at false again.
   */
  private var authorizationHandled = false

  init {
    // With a fresh authorization code any saved pending data is stale and is cleared before the
    // normal start. Otherwise a result stored before process death is replayed and the normal
    // start is skipped.
    viewModelScope.launch {
      if (authorizationCode != null) {
        pendingAuthDataStore.clear()
      } else {
        val pendingData = pendingAuthDataStore.getSavedPendingAuthData()

        if (pendingData != null) {
          logger.logInfo(
            "CIA V5 - Recovered pending auth data after process death.",
            emptyList(),
          )

          // A recovered result is traced as an interactive login redirect that already finished
          // the prompt.
          rumTracker.sendTraceAction(AuthenticationRumTracker.AuthRumAction.INTERACTIVE_LOGIN_REDIRECT)
          rumTracker.trackPromptCompletedToHome()

          // Success replays the code exchange with shouldPersistRememberMe false, and Error
          // publishes the stored exception; both return before the restore marker is set.
          when (pendingData) {
            is PendingAuthData.Success -> {
              rumTracker.trackInteractiveLoginRedirect(AuthActionResult.SUCCESS)
              handleAuthorizationSuccess(
                pendingData.authorizationCode,
                pendingData.codeVerifier,
                pendingData.nonce,
                pendingData.hasTrustedBypassToken,
                false,
              )
              return@launch
            }
            is PendingAuthData.Error -> {
              logger.logErrorWithDefaults(
                cause = pendingData.exception,
                message = "CIA V5 - Pending auth recovered with error.",
              )
              rumTracker.trackInteractiveLoginRedirect(AuthActionResult.FAILURE)
              mutableUiState.update {
                UslUiState(exception = pendingData.exception)
              }
              return@launch
            }
          }
        }
      }

      // Makes performAuthentication run once per saved-state lifetime. A first launch sets the key
      // and then starts. An instance recreated with a restored SavedStateHandle finds the key and
      // starts no new attempt.
      if (!savedState.contains(KEY_IS_RESTORED)) {
        savedState[KEY_IS_RESTORED] = true
        performAuthentication(authorizationCode)
      }
    }
  }

  private suspend fun performAuthentication(authorizationCode: String?) {
    // Records the eligibility result as scoped trace attributes, e.g. PIN_USER is stored as
    // "pin_user". Any reason other than ELIGIBLE goes straight to the interactive configuration,
    // and only ELIGIBLE tries a refresh first.
    rumTracker.trackAction(AuthRumAction.AUTHENTICATION_STARTED)

    val ineligibilityReason = getTokenRefreshIneligibilityReason()
    val eligibilityStatus = ineligibilityReason.name.lowercase()
    with(rumTracker.attributesManager) {
      setScopedAttribute("trace", "refresh_token_login_eligibility_status", eligibilityStatus)
    }

    if (ineligibilityReason !== TokenRefreshIneligibilityReason.ELIGIBLE) {
      with(rumTracker.attributesManager) {
        setScopedAttribute("trace", "refresh_token_login_ineligibility_reason", ineligibilityReason.name)
      }
      rumTracker.trackAction(
        action = AuthRumAction.TOKEN_REFRESH_LOGIN_INELIGIBLE,
        attributes = mapOf(AuthRumAttributes.INELIGIBILITY_REASON to ineligibilityReason.name),
      )
      rumTracker.trackAction(AuthRumAction.OPENID_CONFIG_FETCH)
      val initialConfigState = repo.getAuthState()
      // updateConfigState runs in its own coroutine, so this function returns without waiting for
      // the headers to be built.
      viewModelScope.launch {
        updateConfigState(initialConfigState, authorizationCode)
      }
      return
    }

    attemptTokenRefreshAuthentication(authorizationCode)
  }

  private suspend fun attemptTokenRefreshAuthentication(authorizationCode: String?) {
    // Failure and Exception both fall back to the interactive configuration, just like an
    // ineligible user, while Success skips the browser and goes directly to post-login.
    rumTracker.sendTraceAction(AuthRumAction.TOKEN_REFRESH)

    val accessTokenResult = getAccessToken()
    when (accessTokenResult) {
      is GetAccessTokenResult.Exception, is GetAccessTokenResult.Failure -> {
        rumTracker.trackTokenRefresh(
          AuthActionResult.FAILURE,
          GetAccessTokenSource.AUTHENTICATION,
          null,
          AuthenticationRumTracker.describeTokenResult(accessTokenResult),
        )
        rumTracker.trackAction(AuthRumAction.OPENID_CONFIG_FETCH)
        val initialConfigState = repo.getAuthState()
        viewModelScope.launch {
          updateConfigState(initialConfigState, authorizationCode)
        }
        rumTracker.attributesManager.setScopedAttribute(
          "trace",
          "refresh_token_login_succeeded",
          false,
        )
      }
      is GetAccessTokenResult.Success -> {
        rumTracker.trackTokenRefresh(
          AuthActionResult.SUCCESS,
          GetAccessTokenSource.AUTHENTICATION,
          null,
          null,
        )
        handleTokenSuccess()
        rumTracker.attributesManager.setScopedAttribute(
          "trace",
          "refresh_token_login_succeeded",
          true,
        )
      }
    }
  }

  private suspend fun getTokenRefreshIneligibilityReason(): TokenRefreshIneligibilityReason {
    // Checks are ordered and the first match wins. Test mode gives ELIGIBLE before anything else,
    // so even a step-up counts as eligible there, and NO_REFRESH_TOKEN applies when
    // repo.getUserInfo() returns false. Example: flag enabled, getUserInfo true, no stepUp and
    // preference Pin give PIN_USER even when shouldForceInteractiveLogin is also set.
    return when {
      TestAuthenticationConfigVars.isPostRefactorTestMode -> TokenRefreshIneligibilityReason.ELIGIBLE
      !authenticationConfigVars.isRefreshTokenLoginEnabled -> TokenRefreshIneligibilityReason.FLAG_DISABLED
      !repo.getUserInfo() -> TokenRefreshIneligibilityReason.NO_REFRESH_TOKEN
      stepUp != null -> TokenRefreshIneligibilityReason.STEP_UP_AUTHENTICATION
      else -> {
        val pref = getLoginPref.execute()
        val isBiometric = pref == LoginPreference.Biometric
        val isPin = pref == LoginPreference.Pin
        val isExplicitLogout = userPrefs.shouldForceInteractiveLogin

        when {
          isBiometric -> TokenRefreshIneligibilityReason.BIOMETRIC_USER
          isPin -> TokenRefreshIneligibilityReason.PIN_USER
          isExplicitLogout -> TokenRefreshIneligibilityReason.EXPLICIT_LOGOUT
          else -> TokenRefreshIneligibilityReason.ELIGIBLE
        }
      }
    }
  }

  internal fun handleAuthorizationSuccess(
    authorizationCode: String,
    codeVerifier: String?,
    nonce: String?,
    hasTrustedBypassToken: Boolean,
    shouldPersistRememberMe: Boolean,
  ) {
    // The flag, the trusted-bypass value and the removal of the browser-launched marker all happen
    // synchronously before the exchange is launched, so a repeated call while the exchange runs is
    // already rejected.
    if (authorizationHandled) return
    authorizationHandled = true
    rumTracker.sendTraceAction(AuthRumAction.CODE_TO_TOKEN)
    this.hasTrustedBypassToken = hasTrustedBypassToken
    sharedPrefs.delete(KEY_AUTH_INTENT_LAUNCHED)
    viewModelScope.launch {
      // Default headers with null values are dropped and the remaining values turned into strings
      // to form the extra token-request parameters.
      val tokenResponseResult =
        repo.exchangeAuthorizationCode(
          authorizationCode,
          codeVerifier,
          nonce,
          shouldPersistRememberMe,
          additionalParameters = getDefaultHeaders().filterNotNullValues().mapValues { it.value.toString() },
        )
      when (tokenResponseResult) {
        is Try.Failure -> {
          val exception = tokenResponseResult.exception
          rumTracker.trackCodeToToken(
            result = AuthActionResult.FAILURE,
            errorDescription = AuthenticationRumTracker.describeException(exception),
          )
          logger.logErrorWithDefaults(cause = exception, message = "CIA V5 - Token request error.")
          mutableUiState.update { UslUiState(exception = exception) }
        }
        is Try.Success -> {
          rumTracker.trackCodeToToken(result = AuthActionResult.SUCCESS, errorDescription = null)
          handleTokenSuccess()
        }
      }
    }
  }

  private suspend fun handleTokenSuccess() {
    rumTracker.sendTraceAction(AuthRumAction.POST_LOGIN_ORCHESTRATION)
    // Read once, so every attempt below gets the same value. With retries disabled, a single
    // failure goes straight to handlePostLoginError.
    val shouldForceInteractiveLogin = userPrefs.shouldForceInteractiveLogin
    if (!authenticationConfigVars.isPostLoginRetryEnabled) {
      when (val result = getAuthenticatedUserData(shouldForceInteractiveLogin)) {
        is GetAuthenticatedUserDataResult.Failure -> handlePostLoginError(result.exception, "post-login")
        is GetAuthenticatedUserDataResult.Success -> handleUserDataSuccess(result.response)
      }
      return
    }

    // A configured limit of zero or less still yields exactly one attempt.
    val maxAttempts = authenticationConfigVars.postLoginRetryAttemptsLimit.coerceAtLeast(1)

    var attempt = 1
    // Attempts run from 1 to maxAttempts, and every failure except the last is followed by a wait;
    // the last failure ends the loop in handlePostLoginError. Example: limit 3 and base 500 give
    // waits of 500 and 1000 ms, then the error after the third failure. With limit 1 there is no
    // wait.
    while (true) {
      when (val result = getAuthenticatedUserData(shouldForceInteractiveLogin)) {
        is GetAuthenticatedUserDataResult.Success -> {
          handleUserDataSuccess(result.response)
          break
        }
        is GetAuthenticatedUserDataResult.Failure -> {
          if (attempt < maxAttempts) {
            logger.logWithCause(
              level = LogLevel.Warning,
              cause = result.exception,
              message = "CIA V5 - Post login failed, retrying.",
              targets = listOf(LoggerType.REMOTE),
              params = mapOf(
                "attempt" to attempt,
                "maxAttempts" to maxAttempts,
              ),
            )
            val error = AuthenticationRumTracker.describeException(result.exception)
            with(rumTracker.attributesManager) {
              setScopedAttribute("trace", "post_login_retry_attempt", attempt)
              // The error description is cut to its first 1000 characters before it is stored as
              // an attribute.
              setScopedAttribute("trace", "post_login_retry_error", error.take(1000))
            }
            // Exponential backoff: the base delay doubles with every attempt.
            val delayMs = (1 shl (attempt - 1)) * authenticationConfigVars.postLoginBackoffBaseMs
            delay(delayMs)
          }
          if (attempt == maxAttempts) {
            handlePostLoginError(result.exception, "post-login")
            break
          }
          attempt++
        }
      }
    }
  }

  private suspend fun handlePostLoginError(exception: RalvorioException, postLoginApiSource: String) {
    // Every post-login failure is reported with isNetworkError true and ends in a logout;
    // postLoginApiSource only labels the log, as "post-login" or "product-enrollment".
    logger.logWithCause(
      level = LogLevel.Error,
      cause = exception,
      message = "CIA V5 - Post login error.",
      params = mapOf("postLoginApiSource" to postLoginApiSource),
      targets = emptyList(),
    )
    rumTracker.trackPostLogin(
      result = AuthActionResult.FAILURE,
      loginMethod = CredentialType.Usl,
      oAuthError = AuthenticationRumTracker.describeException(exception),
    )
    performLogout(exception, true)
  }

  private suspend fun handleUserDataSuccess(authenticationV3ResponseMessage: AuthenticationV3ResponseMessage) {
    // stepUp and userPrefs are captured into locals on entry. The response is applied through
    // authUtil before anything else.
    val _userModelPrefs = userPrefs
    val _stepUp = stepUp
    authUtil.applyAuthenticationResponse(authenticationV3ResponseMessage)

    // The user-status fetch only feeds discrepancy logging; an Error is ignored and the login
    // continues.
    when (val result = fetchUserStatusUseCase(caller = "CIA V5 - USL")) {
      is FetchUserStatusResult.Success -> {
        if (authenticationConfigVars.isPostLoginUserStatusDiscrepancyLoggingEnabled) {
          val statusMessageResponse = result.data
          // For each key whose value differs between the post-login response and the user-status
          // response, one remote event is logged. Null values appear as the text "null". When the
          // identity state is Available, the identity is also searched for a matching key.
          val discrepancies = postLoginUserStatusKeyDiscrepancy.getKeyDiscrepancies(
            authenticationV3ResponseMessage,
            statusMessageResponse,
          )
          val identityState = getUserIdentityUseCase.getIdentityState()
          val identity = if (identityState is IdentityState.Available) identityState.identity else null
          discrepancies.forEach { discrepancy ->
            val potentialMatches = if (identity != null) {
              postLoginUserStatusKeyDiscrepancy.findPotentialIdTokenMatches(discrepancy.key, identity)
            } else {
              null
            }
            val postLoginKeyValue = discrepancy.postLoginKeyValue ?: "null"
            val userStatusKeyValue = discrepancy.userStatusKeyValue
            logger.logEvent(
              level = LogLevel.Info,
              event = "[CIA] Post Login/User Status Key Discrepancy",
              params = mapOf(
                "key_discrepancy" to discrepancy.key,
                "post_login_key_value" to postLoginKeyValue,
                "user_status_key_value" to (userStatusKeyValue ?: "null"),
                "key_is_missing" to (userStatusKeyValue == null),
                "key_potential_match_in_id_token" to (potentialMatches != null),
                "id_token_key_value" to (potentialMatches ?: "null"),
              ),
              targets = listOf(LoggerType.REMOTE),
            )
          }
        }
      }
      is FetchUserStatusResult.Error -> {}
    }
    // Both statuses reach processSuccessfulLogin in their toString form.
    val userStatus = authenticationV3ResponseMessage.userStatus.toString()
    val registrationStatus = authenticationV3ResponseMessage.registrationStatus.toString()
    processSuccessfulLogin.process(userStatus, registrationStatus)

    suncoAsyncLogin(SuncoAsyncLoginUseCase.InvokeParams(SuncoChatLoginSource.RALVORIO_AUTH))

    // The app-instance id is marked as required only when both the config flag and the stored
    // preference are true; a missing preference counts as false.
    val shouldSendFirebaseInstanceId = sharedPrefs.getBoolean(SHOULD_SEND_FIREBASE_INSTANCE_ID_KEY, false)
    val appInstanceValue = authConfigVars.isSendAppInstanceIdEnabled && shouldSendFirebaseInstanceId

    val isRegistrationComplete =
      authenticationV3ResponseMessage.registrationStatus ==
        AuthenticationV3ResponseMessage.RegistrationStatus.Complete

    if (authenticationConfigVars.isUslIntensiveLoggingEnabled) {
      logger.logInfoWithTargets(
        event = "inc-1378 registration completed",
        targets = emptyList(),
        params = mapOf("isRegistrationComplete" to isRegistrationComplete.toString()),
      )
    }

    // A failed registration check is handled like a post-login failure, with a logout and a
    // return, so no success data is published.
    val registrationCompleteResult = checkRegistrationCompleteUseCase.execute(isRegistrationComplete)
    val isComplete = when (registrationCompleteResult) {
      is Result.Success -> registrationCompleteResult.data as CheckRegistrationCompleteResult
      is Result.Failure -> {
        handlePostLoginError(registrationCompleteResult.error, "product-enrollment")
        return
      }
    }

    if (isComplete.isComplete) {
      if (authenticationConfigVars.isUslIntensiveLoggingEnabled) {
        logger.logInfo(
          message = "inc-1378 onboarding completed",
          targets = emptyList(),
        )
      }
    } else {
      if (authenticationConfigVars.isUslIntensiveLoggingEnabled) {
        logger.logInfo(
          message = "inc-1378 onboarding required",
          targets = emptyList(),
        )
      }
    }

    // Onboarding is required exactly when the check reports incomplete. The value also goes into
    // saved state through isOnboardingRequired, which onLoginPreferenceEnrolled reads later.
    val showOnboarding = !isComplete.isComplete
    isOnboardingRequired = showOnboarding

    // Step-up logins never offer enrollment prompts.
    val showBiometric =
      if (_stepUp == null) isEligibleForBiometricPrompt() else false

    val showPin =
      if (_stepUp == null) {
        // Eligibility also records havePromptedPin, which fails the havePromptedPin check in
        // isEligibleForPinPrompt on a later login, so the PIN prompt is offered only once.
        isEligibleForPinPrompt().also { eligible ->
          if (eligible) _userModelPrefs.havePromptedPin = true
        }
      } else {
        false
      }

    val loginResponse = authenticationV3ResponseMessage.toLoginResponse()
    // preferredLoginMethod is read fresh from getLoginPref here, and actualLoginMethod is always
    // Usl.
    val successData = UslSuccessData(
      isAppInstanceIdSendRequired = appInstanceValue,
      isOnboardingRequired = showOnboarding,
      loginResponse = loginResponse,
      isEligibleForPinPrompt = showPin,
      isEligibleForBiometricPrompt = showBiometric,
      hasTrustedBypassToken = hasTrustedBypassToken ?: false,
      preferredLoginMethod = getLoginPref.execute(),
      actualLoginMethod = CredentialType.Usl,
    )

    // Replaces the whole state, dropping any config and any earlier exception.
    mutableUiState.update { UslUiState(successData = successData) }

    val finalUserId = _userModelPrefs.userId
    rumTracker.trackPostLogin(
      result = AuthActionResult.SUCCESS,
      loginMethod = CredentialType.Usl,
      userId = finalUserId,
    )
  }

  private suspend fun isEligibleForBiometricPrompt(): Boolean {
    // Returns false whenever test mode or refresh-token login is on. Otherwise the preference must
    // be None, BiometricUtil.shouldPromptFingerprint must agree, and the user must not have chosen
    // to skip enrollment. Because the Pin check short-circuits first, shouldPromptFingerprint is
    // only ever called with false.
    return when {
      TestAuthenticationConfigVars.isPostRefactorTestMode ||
        authenticationConfigVars.isRefreshTokenLoginEnabled -> false

      else -> {
        val pref = getLoginPref.execute()
        val allowsBiometric = pref == LoginPreference.None
        val allowsFingerprint = pref != LoginPreference.Pin &&
          BiometricUtil.shouldPromptFingerprint(pref == LoginPreference.Pin)
        allowsBiometric && allowsFingerprint && !userPrefs.skipLoginPreferenceEnrollment
      }
    }
  }

  private suspend fun isEligibleForPinPrompt(): Boolean {
    // Shares the same test-mode and refresh-token gate as the biometric check. Otherwise it is
    // true only for preference None, with no earlier PIN prompt and no skip flag.
    return when {
      TestAuthenticationConfigVars.isPostRefactorTestMode ||
        authenticationConfigVars.isRefreshTokenLoginEnabled -> false

      else -> {
        (getLoginPref.execute() == LoginPreference.None &&
          !userPrefs.havePromptedPin) &&
          !userPrefs.skipLoginPreferenceEnrollment
      }
    }
  }

  private suspend fun performLogout(
    exception: RalvorioException?,
    isNetworkError: Boolean,
  ) {
    // If the end-session request succeeds, the new state keeps the current config and carries its
    // endSessionIntent for the screen; otherwise only the exception and the network flag are
    // published.
    val requestEndSessionResult = requestOidcEndSessionUseCase()
    if (requestEndSessionResult is Try.Success) {
      mutableUiState.update {
        val oidLogoutRequest = requestEndSessionResult.value
        UslUiState(
          exception = exception,
          config = it.config,
          logoutIntent = oidLogoutRequest.endSessionIntent,
          isNetworkError = isNetworkError,
        )
      }
    } else {
      mutableUiState.update { UslUiState(exception = exception, isNetworkError = isNetworkError) }
    }
  }

  private suspend fun updateConfigState(initialConfigState: AuthorizationServiceConfiguration, securityCheckLevel: String?) {
    // securityCheckLevel is stored as the config's authorizationCode. MutableStateFlow.update can
    // rerun its block when the state changes concurrently, so the token and header reads inside
    // may happen more than once.
    mutableUiState.update {
      val accessToken = repo.getAccessToken()
      val headers = getDefaultHeaders()
      // Default headers plus the session id from additionalHeaders, the stored access token under
      // the remember-me key, and an intent of "not-empty" or "empty" depending on that token. Null
      // pairs are filtered before the merge, so the skip-trusted-bypass entry is never added, and
      // the added entries override same-named defaults.
      val mergedHeaders =
        headers.plus(
          listOf(
              SESSION_ID_KEY to additionalHeaders[SESSION_ID_KEY],
              ACCESS_TOKEN_HEADER_PARAM to accessToken,
              TRUSTED_BYPASS_INTENT_KEY to if (accessToken.isNotNullOrEmpty()) TRUST_BYPASS_INTENT_NOT_EMPTY else TRUST_BYPASS_INTENT_EMPTY,
              SKIP_TRUSTED_BYPASS_KEY to null,
            )
            .toMap()
            .filterNotNullValues()
        )

      // Query parameters start from only the device id, version and static id defaults, then take
      // the same session, token and intent entries.
      val postLoginBackendHeaders =
        getDefaultHeaders()
          .filter { it.key in listOf(DEVICE_ID_KEY, APP_VERSION_KEY, STATIC_ID_KEY) }
          .toMutableMap()
          .apply {
            val accessToken2 = repo.getAccessToken()
            val defaultHeaders2 =
              listOf(
                  SESSION_ID_KEY to additionalHeaders[SESSION_ID_KEY],
                  ACCESS_TOKEN_HEADER_PARAM to accessToken2,
                  TRUSTED_BYPASS_INTENT_KEY to if (accessToken2.isNotNullOrEmpty()) TRUST_BYPASS_INTENT_NOT_EMPTY else TRUST_BYPASS_INTENT_EMPTY,
                )
                .toMap()
                .filterNotNullValues()
            // After these entries are added, a random UUID fills Session-Id when additionalHeaders
            // had none.
            putAll(defaultHeaders2)
          }
          .apply { this[SESSION_ID_KEY] = this[SESSION_ID_KEY] ?: UUID.randomUUID().toString() }
          .apply {
            // dpop_jkt is sent only for non-step-up logins with DPoP enabled. A RalvorioException
            // from the thumbprint is logged and the parameter is left out, while the rest of the
            // config is still built.
            if (stepUp == null && authenticationConfigVars.isDPoPEnabled) {
              try {
                val dpopJkt = dPoPKeyManager.computeThumbprint()
                putAll(listOf(DPOP_JKT_PARAM to dpopJkt))
              } catch (e: RalvorioException) {
                logger.logErrorWithDefaults(e, "Failed to compute DPoP JWK thumbprint for dpop_jkt")
              }
            }
          }
          .apply {
            // max_age and acr_values come from stepUp and are added only when non-null; for
            // example, a stepUp with maxAge but no acrValues adds max_age only.
            val maxAge = stepUp?.maxAge
            if (maxAge != null) {
              putAll(listOf(MAX_AGE to maxAge))
            }
          }
          .apply {
            val acrValues = stepUp?.acrValues
            if (acrValues != null) {
              putAll(listOf(ACR_VALUES to acrValues))
            }
          }

      // Both maps drop null values and stringify the rest; loginPreference is the value
      // onAuthIntentLaunched later checks.
      val configState =
        UslConfig(
          config = initialConfigState,
          headers = mergedHeaders.filterNotNullValues().mapValues { it.value.toString() },
          queryParams = postLoginBackendHeaders.filterNotNullValues().mapValues { it.value.toString() },
          loginPreference = getLoginPref.execute(),
          authorizationCode = securityCheckLevel,
          stepUp = stepUp,
        )
      // Replaces the state with a config-only UslUiState.
      UslUiState(config = configState)
    }
  }

  fun bindCustomTabsServices(context: Context) {
    customTabsCoordinator.bindCustomTabsService(context)
  }

  /**
   * Marks that the browser was opened for this attempt, for a user with no login preference only
   * (the landing screen reopens sign-in after app death only for them); handleAuthorizationSuccess
   * and deleteAuthIntentLaunched clear the marker.
   */
  fun onAuthIntentLaunched(config: UslConfig) {
    if (config.loginPreference == LoginPreference.None) {
      sharedPrefs.putBoolean(KEY_AUTH_INTENT_LAUNCHED, true)
    }
  }

  fun deleteAuthIntentLaunched() {
    sharedPrefs.delete(KEY_AUTH_INTENT_LAUNCHED)
  }

  /**
   * After the enrollment screen returns, the login completes with the values kept from the
   * authorization and the preference as it stands after enrollment.
   */
  fun onLoginPreferenceEnrolled(result: Intent) {
    // Reads the saved-state backed flags, so the values survive process death between the success
    // screen and the enrollment result; null becomes false. copy keeps the config, the success
    // data and every other field.
    viewModelScope.launch {
      val enrollmentData = PostLoginPrefEnrollmentData(
        isOnboardingRequired = isOnboardingRequired ?: false,
        hasTrustedBypassToken = hasTrustedBypassToken ?: false,
        preferredLoginMethod = getLoginPref.execute(),
        actualLoginMethod = CredentialType.Usl,
      )
      mutableUiState.update { it.copy(postLoginPrefEnrollmentData = enrollmentData) }
    }
  }

  fun logoutDuplicatedUser() {
    // Ends the session with no exception and isNetworkError false. This is the exit from the
    // duplicated-account state that is set when an authorization code is passed in.
    viewModelScope.launch {
      logger.logInfoTo("Logout duplicated user", LoggerType.LOCAL)
      performLogout(exception = null, isNetworkError = false)
    }
  }

  /**
   * Names for the headers and query parameters built in updateConfigState.
   */
  companion object {
    private const val MAX_AGE = "max_age"
    private const val ACR_VALUES = "acr_values"
    private const val TRUSTED_BYPASS_INTENT_KEY = "Trusted-Bypass-Intent"
    private const val SKIP_TRUSTED_BYPASS_KEY = "skip-trusted-bypass"
    private const val SESSION_ID_KEY = "Session-Id"
    private const val TRUST_BYPASS_INTENT_NOT_EMPTY = "not-empty"
    private const val TRUST_BYPASS_INTENT_EMPTY = "empty"
    private const val ACCESS_TOKEN_HEADER_PARAM = "ralvorio-remember-me"
    private const val DPOP_JKT_PARAM = "dpop_jkt"
    private const val DEVICE_ID_KEY = "DeviceID"
    private const val APP_VERSION_KEY = "version"
    private const val STATIC_ID_KEY = "staticid"

    /**
     * KEY_AUTH_INTENT_LAUNCHED and the instance-id key are stored in sharedPrefs; the other two
     * live in SavedStateHandle.
     */
    private const val KEY_ONBOARDING_REQUIRED = "key_onboarding_required"
    private const val KEY_HAS_TRUSTED_BYPASS_TOKEN = "key_has_trusted_bypass_token"
    private const val KEY_AUTH_INTENT_LAUNCHED = "key_auth_intent_launched"
    private const val SHOULD_SEND_FIREBASE_INSTANCE_ID_KEY = "should_send_firebase_instance_id_key"

    /**
     * Only the key's presence is checked; its stored value is never read.
     */
    private const val KEY_IS_RESTORED = "key_is_restored"
  }
}
