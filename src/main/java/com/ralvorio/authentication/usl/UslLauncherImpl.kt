/*
 * Starts an OpenID authorization-code login in a browser or an in-app WebView, and turns the
 * returned activity result into a UslResult published on one state flow. onCreate must run first,
 * since it registers the activity-result launcher that launch() relies on. launch() builds the
 * AppAuth request and saves its JSON to pendingAuthStore. It then uses buildIntent to pick a
 * WebView intent or a Trusted Web Activity/Custom Tabs intent, and wraps that intent in
 * AuthorizationManagementActivity. When the result comes back, the callback clears the stored
 * request, sorts the outcome into cancel, failure or success, and reports each outcome to the RUM
 * tracker.
 */
package com.ralvorio.authentication.usl

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.core.net.toUri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralvorio.authentication.usl.webview.UslWebViewFallbackActivity
import com.ralvorio.authentication.util.browser.AuthBrowserSplashParams
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.customtabs.UslCustomTabsCallback
import com.ralvorio.tools.session.AuthSessionHolder
import com.google.androidbrowserhelper.trusted.TwaProviderPicker
import androidx.browser.customtabs.CustomTabsSession
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.internal.Logger
import org.json.JSONException
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Observes the host lifecycle. The activity callback, launch() and the step-up cancel action all
 * publish to the same resultFlow, so the latest of them wins.
 */
class UslLauncherImpl(
    private val activityResultRegistry: ActivityResultRegistry,
    private val authService: AuthorizationService,
    private val logger: LoggerManager,
    private val userPrefs: UserModelPrefs,
    private val authConfig: AuthenticationConfigVars,
    private val trackingManager: TrackingManager,
    private val rumTracker: AuthenticationRumTracker,
    private val authConstants: AuthenticationConstants,
    private val pendingAuthStore: PendingAuthDataStore
) : UslLauncher, DefaultLifecycleObserver {

    /**
     * Assigned only in onCreate; calling launch() before the owner is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Starts at UslResult.None; as a StateFlow it holds only the most recent result, and new
     * collectors get that value at once.
     */
    private val resultFlow = MutableStateFlow<UslResult>(UslResult.None)

    override fun onCreate(owner: LifecycleOwner) {
        // Registering against the owner must happen before it reaches STARTED, and the registry
        // unregisters the launcher when the owner is destroyed. The fixed key lets a recreated
        // activity receive a result for a launch made before recreation.
        launcher = activityResultRegistry.register(
            "EarInUslLogin",
            owner,
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
        ) { activityResult: ActivityResult ->
            // Clear consumed auth state. commit() is synchronous so the
            // cleared values are flushed to disk before the callback
            // continues.
            val clearEditor = pendingAuthStore.prefs.edit()
            // Clears every key in the store, not only pending_request_json, so any other value
            // kept in those prefs is removed as well.
            clearEditor.clear()
            clearEditor.commit()

            // Runs for every result, whether it is a cancel, a failure or a success.
            rumTracker.trackPromptCompletedToHome()

            val logger = logger
            val intent = activityResult.data
            // No data intent is published as Cancelled, but the RUM tracker records it as a
            // FAILURE rather than a cancel.
            if (intent == null) {
                rumTracker.trackInteractiveLoginRedirect(AuthenticationRumTracker.AuthActionResult.FAILURE)
                resultFlow.update { UslResult.Cancelled() }
                logger.error("CIA V5 - Null authorization response.")
            } else {
                // Returns null when the intent carries no AppAuth error extra; that null case
                // leads to the success-parsing branch.
                val exception = AuthorizationException.fromIntent(intent)
                when {
                    // Checked before the generic error branch, so a user cancel is never published
                    // as a Failure.
                    exception == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW -> {
                        resultFlow.update { UslResult.Cancelled() }
                        rumTracker.trackInteractiveLoginRedirect(
                            AuthenticationRumTracker.AuthActionResult.CANCELLED
                        )
                        logger.logErrorWithDefaults(
                            exception,
                            "CIA V5 - User cancelled auth flow."
                        )
                    }

                    exception != null -> {
                        logger.logErrorWithDefaults(exception, "CIA V5 - Authorization error.")
                        rumTracker.trackInteractiveLoginRedirect(
                            AuthenticationRumTracker.AuthActionResult.FAILURE
                        )
                        // Only NETWORK_ERROR skips the error screen; any other AppAuth error, such
                        // as a server or state-mismatch error, sets requiresErrorScreen to true.
                        resultFlow.update {
                            UslResult.Failure(
                                exception = RalvorioException(cause = exception),
                                requiresErrorScreen = exception != AuthorizationException.GeneralErrors.NETWORK_ERROR
                            )
                        }
                    }

                    else -> {
                        // An absent response extra leaves authResponse null, which falls into the
                        // null-code failure below rather than throwing.
                        val authResponse = if (intent.hasExtra(
                                "net.openid.appauth.AuthorizationResponse"
                            )
                        ) {
                            try {
                                AuthorizationResponse.jsonDeserialize(
                                    intent.getStringExtra(
                                        "net.openid.appauth.AuthorizationResponse"
                                    )!!
                                )
                            } catch (jsonException: JSONException) {
                                // Malformed JSON escapes the result callback as an exception, so
                                // no UslResult is published and resultFlow keeps its previous
                                // value.
                                throw IllegalArgumentException(
                                    "Intent contains malformed auth response",
                                    jsonException
                                )
                            }
                        } else null

                        // Only the presence of the ralvorio-remember-me key in the original
                        // request counts, not its value; an empty value still gives true.
                        val loggedIn =
                            authResponse?.request?.additionalParameters?.containsKey(
                                "ralvorio-remember-me"
                            ) == true

                        val authResponseData = authResponse?.authorizationCode
                        val authResponseVerifier = authResponse?.request?.codeVerifier
                        // The nonce may be null and is passed through as is; only the code and the
                        // verifier are required.
                        val authResponseNonce = authResponse?.request?.nonce
                        // The code and its PKCE verifier are both needed to redeem the grant, so
                        // either one missing fails the login.
                        if (authResponseData == null || authResponseVerifier == null) {
                            logger.logErrorEvent(
                                "CIA V5 - Authorization code and/or code verifier null.",
                                mapOf(
                                    "isCodeNull" to (authResponseData == null).toString(),
                                    "isCodeVerifierNull" to (authResponseVerifier == null).toString()
                                )
                            )
                            rumTracker.trackInteractiveLoginRedirect(
                                AuthenticationRumTracker.AuthActionResult.FAILURE
                            )
                            resultFlow.update {
                                UslResult.Failure(
                                    exception = RalvorioException(
                                        "Authorization code and/or code verifier null."
                                    )
                                )
                            }
                        } else {
                            getLoggerIfEnabled()?.logInfo(
                                "CIA V5 - Success authorization response.",
                                emptyList()
                            )
                            rumTracker.trackInteractiveLoginRedirect(
                                AuthenticationRumTracker.AuthActionResult.SUCCESS
                            )
                            resultFlow.update {
                                UslResult.Success(
                                    authorizationCode = authResponseData,
                                    codeVerifier = authResponseVerifier,
                                    hasTrustedBypassToken = loggedIn,
                                    nonce = authResponseNonce
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the mutable flow itself, so collectors can also write to it, for example to reset it
     * to None.
     */
    override fun observeResult(): MutableStateFlow<UslResult> = resultFlow

    override fun launch(
        context: Context,
        serviceConfig: AuthorizationServiceConfiguration,
        headers: Map<String, String>,
        extraParams: Map<String, String>,
        recoveredAuthCode: String?,
        preference: LoginPreference,
        session: CustomTabsSession?,
        params: AuthBrowserSplashParams,
        isStepUp: Boolean,
        callback: () -> Unit
    ) {
        if (recoveredAuthCode != null) {
            logger.logInfoTo("Login with recovered account", LoggerType.LOCAL)
            resultFlow.update {
                UslResult.Success(
                    authorizationCode = recoveredAuthCode,
                    codeVerifier = null,
                    hasTrustedBypassToken = false,
                    nonce = null,
                    isRecoveredAccount = true
                )
            }
            return
        }

        getLoggerIfEnabled()?.logInfo("CIA V5 - Building authorization intent.", emptyList())

        val clientId = authConstants.clientId
        val responseType = ResponseTypeValues.CODE
        val redirectUri = authConstants.redirectUri.toUri()

        // The builder generates state, nonce and the PKCE code verifier.
        val authRequestBuilder = AuthorizationRequest.Builder(
            serviceConfig,
            clientId,
            responseType,
            redirectUri
        )
        // These become query parameters of the authorization URI and are kept in the serialized
        // request; the Session-Id read further down comes from here.
        authRequestBuilder.setAdditionalParameters(extraParams)
        val isBiometricLogin = preference == LoginPreference.Biometric
        val isPinLogin = preference == LoginPreference.Pin

        val forceInteractiveLogin = userPrefs.shouldForceInteractiveLogin

        // PIN, biometric and forced logins ask for an explicit login prompt.
        val forceNormalLogin =
            if (!isPinLogin && !isBiometricLogin && !forceInteractiveLogin) {
                null
            } else {
                "login"
            }

        // A null prompt leaves the parameter out of the URI; "login" is sent only for PIN,
        // biometric or forced logins.
        authRequestBuilder.setPrompt(forceNormalLogin)
        authRequestBuilder.setScopes("openid", "profile")

        val loginHint2 = userPrefs.username
        // A blank username, such as "" or only spaces, sends no login_hint.
        val loginHint = if (!loginHint2.isBlank()) loginHint2 else null
        authRequestBuilder.setLoginHint(loginHint)

        val authRequest = authRequestBuilder.build()
        // Saved with commit() before the launch, so the request is on disk while the browser is
        // showing; a pending_redirect_uri left over from an earlier launch is removed.
        val requestJson = authRequest.jsonSerializeString()
        val editor = pendingAuthStore.prefs.edit()
        editor.putString("pending_request_json", requestJson)
        editor.remove("pending_redirect_uri")
        editor.commit()

        val uri2 = authRequest.toUri()

        try {
            // A non-null requestCode from the holder takes priority over the picker's launch mode.
            // buildIntent treats any nonzero value as the WebView path and 0 as the TWA/Custom
            // Tabs path.
            val packageName = AuthSessionHolder.requestCode
                ?: TwaProviderPicker.pickProvider(context.packageManager).launchMode

            val authIntent = buildIntent(
                context,
                packageName,
                session,
                uri2,
                params,
                isStepUp
            )

            // Headers are copied into a Bundle under the browser headers extra, one string entry
            // per map key.
            val headersBundle = Bundle()
            for ((key, value) in headers) {
                headersBundle.putString(key, value)
            }
            authIntent.putExtra("com.android.browser.headers", headersBundle)
            // Holds null when extraParams had no Session-Id entry.
            authIntent.putExtra(
                "EXTRA_HEADER_SESSION_ID",
                authRequest.additionalParameters["Session-Id"]
            )

            // AppAuth's chosen browser package wins; when it has none, the package already on
            // authIntent is kept, which may be null.
            val customTabsPackage = authService.browserDescriptor?.packageName ?: authIntent.`package`
            authIntent.setPackage(customTabsPackage)

            // Set last, so it overrides any data the builders put on the intent; both use the same
            // authorization URI.
            authIntent.data = uri2

            // AppAuth's management activity starts authIntent, catches the redirect, and returns
            // the response or error extras that the onCreate callback reads.
            val intent = AuthorizationManagementActivity.createStartForResultIntent(
                context, authRequest, authIntent
            )

            // Resets the shared callback before launching: wasLaunched goes back to false and
            // pendingUrl receives the Session-Id value.
            AuthSessionHolder.customTabsCallback?.apply {
                val sessionId = authRequest.additionalParameters["Session-Id"]
                wasLaunched = false
                pendingUrl = sessionId
            }

            // If this throws ActivityNotFoundException, the tracking calls and the callback below
            // are skipped and a Failure is published instead.
            launcher.launch(
                intent,
                ActivityOptionsCompat.makeBasic()
            )
            rumTracker.sendTraceAction(
                AuthenticationRumTracker.AuthRumAction.INTERACTIVE_LOGIN_STARTED
            )
            rumTracker.trackAppStartToHomeResumed()
            rumTracker.trackSplashToAuthPrompt("usl")
            // Invoked only after a launch has been started, never on the recovered-code or failure
            // paths.
            callback.invoke()

            // The extras are logged through toString, so each value is a Bundle dump or the text
            // "null".
            getLoggerIfEnabled()?.logInfoWithDefaults(
                "CIA V5 - User started auth flow.",
                mapOf(
                    "Intent Extras" to intent.extras.toString(),
                    "AuthIntent Extras" to authIntent.extras.toString(),
                    "Package Name" to authIntent.`package`.toString(),
                    "Session-Id" to authRequest.additionalParameters["Session-Id"].toString(),
                    "max_age" to authRequest.additionalParameters["max_age"].toString(),
                    "acr_values" to authRequest.additionalParameters["acr_values"].toString()
                )
            )
        } catch (exception: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here; any other exception from building or
            // launching goes to the caller.
            logger.logErrorWithDefaults(
                exception,
                "CIA V5 - Unable to create authorization request intent."
            )
            resultFlow.update {
                UslResult.Failure(
                    exception = RalvorioException(cause = exception)
                )
            }
        }
    }

    /**
     * Returns null when intensive logging is off, so the ?. calls do nothing; error logs use
     * logger directly and always run.
     */
    private fun getLoggerIfEnabled(): LoggerManager? {
        return if (authConfig.isUslIntensiveLoggingEnabled) logger else null
    }

    private fun buildIntent(
        context: Context,
        requestCode: Int,
        session: CustomTabsSession?,
        uri: Uri,
        params: AuthBrowserSplashParams,
        isStepUp: Boolean
    ): Intent {
        // Any nonzero value selects the WebView fallback, which ignores session, the tabs callback
        // and the step-up action.
        if (requestCode != 0) {
            getLoggerIfEnabled()?.logInfo("CIA V5 - Building WebView intent.", emptyList())
            return Intent(
                context,
                UslWebViewFallbackActivity::class.java
            ).run {
                // OR-ing in 0xFF shl 24 sets the alpha byte, so a color is always opaque;
                // 0x00123456 becomes 0xFF123456.
                val statusColor = params.toolbarColor or (0xFF shl 24)
                val navColor = params.navigationBarColor or (0xFF shl 24)
                putExtra("UslWebViewFallbackActivity.LAUNCH_URL", uri)
                putExtra("UslWebViewFallbackActivity.IS_STEP_UP_AUTH", isStepUp)
                putExtra("UslWebViewFallbackActivity.KEY_STATUS_BAR_COLOR", statusColor)
                putExtra("UslWebViewFallbackActivity.KEY_NAVIGATION_BAR_COLOR", navColor)
                this
            }
        } else {
            // Reuses the holder's callback if there is one; otherwise it builds a new one that is
            // stored only if a session is created below.
            val customTabsCallback = AuthSessionHolder.customTabsCallback ?: UslCustomTabsCallback(
                logger,
                authConfig.isUslIntensiveLoggingEnabled,
                trackingManager,
                authConstants.issuerUrl.toUri()
            )
            // A session passed in by the caller is used as is; otherwise one is created from
            // AppAuth's Custom Tabs client.
            val localSession: CustomTabsSession? = if (session == null) {
                var createdSession: CustomTabsSession? = null
                // getClient waits at most one second for the custom tabs service connection; the
                // client may still be null.
                val client = authService.customTabManager.client
                if (client != null) {
                    // A RemoteException is treated the same as a refused session (null).
                    val newSession = client.newSession(customTabsCallback)
                    if (newSession == null) {
                        Logger.getInstance().log(
                            5,
                            null,
                            "Failed to create custom tabs session through custom tabs client"
                        )
                    } else {
                        // mayLaunchUrl hints the authorization URI to the browser with no other
                        // likely URLs.
                        val otherLikelyBundles = Collections.emptyList<Bundle>()
                        val likelyUri = uri
                        val extras = Bundle()
                        // Best effort; the session is used regardless.
                        newSession.mayLaunchUrl(likelyUri, extras, otherLikelyBundles)
                        createdSession = newSession
                    }
                }
                createdSession
            } else {
                session
            }

            // Binds the callback to whichever session ends up in use, either the caller's or a new
            // one.
            if (localSession != null) {
                customTabsCallback.session = localSession
            }
            // Only a session created here is stored in the holder together with its callback; a
            // caller's session is not stored.
            if (session == null && localSession != null) {
                AuthSessionHolder.userProfile = localSession
                AuthSessionHolder.customTabsCallback = customTabsCallback
            }
            // Applies only on the TWA/Custom Tabs path; it replaces any earlier action on the
            // shared callback and publishes to this instance's resultFlow.
            if (isStepUp) {
                // This is set only when the holder already has a callback. A step-up the page
                // cancels (its postMessage) publishes a web-initiated Cancelled, tracked as cancelled.
                AuthSessionHolder.customTabsCallback?.stepUpAction = {
                    logger.logInfo("CIA V5 - Step-up authentication cancelled via Custom Tabs postMessage", emptyList())
                    resultFlow.update { UslResult.Cancelled(true) }
                    rumTracker.trackInteractiveLoginRedirect(AuthenticationRumTracker.AuthActionResult.CANCELLED)
                }
            }

            getLoggerIfEnabled()?.logInfo(
                "CIA V5 - Building TWA intent.",
                emptyList()
            )

            // The splash parameters are applied in both cases. With a session the intent is bound
            // to it so the callback gets its events; without one a plain Custom Tabs intent with
            // no session is built.
            return TrustedWebActivityIntentBuilder(uri).run {
                setSplashScreenParams(params.toBundle())
                if (localSession != null) {
                    build(localSession).intent
                } else {
                    buildCustomTabsIntent().intent
                }
            }
        }
    }

    companion object

    /**
     * Adds no members to UslLauncher.Factory.
     */
    interface Factory : UslLauncher.Factory
}
