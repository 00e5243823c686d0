/*
 * Runs a biometric login. The activity shows a system biometric prompt tied to a login cipher on
 * create, and again on resume if no prompt is up and login hasn't succeeded. A success hands off
 * to the shared login view model; other outcomes send the user to the interactive login screen.
 * The promptActive and authenticated flags, set by the inner callback, decide whether the prompt
 * may be shown again. Every fallback goes through navigateAfterBiometric, and only a system or
 * user cancel ends with RESULT_CANCELED instead.
 */
package com.ralvorio.authentication.login.biometric

import com.ralvorio.authentication.R
import android.content.Intent
import android.os.Bundle
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.ralvorio.authentication.base.LoginActivity
import com.ralvorio.authentication.di.getInjector
import com.ralvorio.authentication.login.LoginEvent
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.biometric.LoginKeyProvider
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tracking.models.AnalyticsEvent
import javax.inject.Inject

class LoginBiometricActivity : LoginActivity() {

    @Inject lateinit var loginTracker: LoginTracker
    @Inject lateinit var biometricAuthentication: BiometricAuthentication
    @Inject lateinit var authenticationConfigVars: AuthenticationConfigVars
    @Inject lateinit var rumTracker: AuthenticationRumTracker
    @Inject lateinit var userPrefs: UserModelPrefs

    /**
     * True from the moment a prompt is requested until the callback reports an error, a failed
     * attempt or success; while it is set, onResume won't start a second prompt.
     */
    private var promptActive = false
    /**
     * Set only on success, so onResume doesn't prompt again while the login started after a passed
     * biometric check is still running.
     */
    private var authenticated = false

    /**
     * Login errors, including ones after a successful biometric check, are not shown here but
     * passed to the interactive login screen.
     */
    override fun showLoginError(event: LoginEvent.LoginError) {
        navigateAfterBiometric(event)
    }

    /**
     * Returns the inherited logger only when intensive logging is switched on in config; callers
     * use ?. so every such log call is skipped otherwise.
     */
    fun loggerManagerIfEnabled(): LoggerManager? {
        val manager = loggerManager
        return if (authenticationConfigVars.isUslIntensiveLoggingEnabled) {
            manager
        } else {
            null
        }
    }

    /**
     * error is null when biometrics are unavailable or the prompt errored, and a LoginError when
     * enrolment was invalidated or the login call failed; it is passed on so the login screen can
     * show it.
     */
    fun navigateAfterBiometric(error: LoginEvent.LoginError?) {
        rumTracker.trackBiometricPromptFailed(false)
        // Persisted so later launches go to interactive login instead of this screen.
        userPrefs.shouldForceInteractiveLogin = true
        val builder = loginNavigator.Builder(this)
        builder.launchAsPopLogin = launchAsPopLogin
        builder.loginError = error
        builder.createUslIntent()
            // The login screen hands its result on to this activity's caller
            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            .run { startActivity(this) }

        // Finishing after the start lets the forwarded result reach the original caller, and back
        // won't return to this screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before showBiometricPrompt, which reads the lateinit trackers and
        // config.
        getInjector().inject(this)

        supportActionBar?.hide()
        showBiometricPrompt()
    }

    override fun onResume() {
        super.onResume()

        // onResume also runs right after onCreate, but promptActive is already true then, so no
        // second prompt appears. If an error arrived while paused, the callback cleared both
        // flags, and coming back shows the prompt again.
        if (!promptActive && !authenticated) {
            showBiometricPrompt()
        }
    }

    fun showBiometricPrompt() {
        // When biometrics aren't available, no prompt is shown: the else branch logs, tracks and
        // falls back to interactive login.
        if (BiometricUtil.isBiometricAvailable(this)) {
            // Set before authenticate so the onResume that follows onCreate sees it.
            promptActive = true

            trackPageShown()
            val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
            promptInfoBuilder.setTitle(getString(R.string.biometric_login_authenticate_title))
            promptInfoBuilder.setNegativeButtonText(getString(R.string.common_use_email_address))
            // Lets a passive biometric match complete without an extra confirm tap.
            promptInfoBuilder.setConfirmationRequired(false)
            val promptInfo = promptInfoBuilder.build()
            val executor = ContextCompat.getMainExecutor(this)
            val callback = LoginBiometricAuthenticationCallback(biometricAuthentication)
            // The main executor delivers the callbacks on the main thread, so they can touch the
            // UI and finish the activity directly.
            val biometricPrompt = BiometricPrompt(this, executor, callback)

            try {
                // Passing the login cipher as the crypto object ties the prompt to the stored key;
                // a failure to get it lands in the catch below.
                biometricPrompt.authenticate(promptInfo, LoginKeyProvider.getLoginCipher())
                val tracker = rumTracker
                tracker.trackAction(
                    AuthenticationRumTracker.AuthRumAction.PIN_BIOMETRIC_PROMPT_SHOWN,
                    mapOf(
                        AuthenticationRumTracker.AuthRumAttributes.CHALLENGE_TYPE to
                            AuthenticationRumTracker.AuthRumCommonValues.BIOMETRIC
                    )
                )
                tracker.traceManager.startTraceWithAttributes("trace", "appstart_to_biometrics", emptyMap())
                tracker.trackAppStartToHomeResumed()
                tracker.trackSplashToAuthPrompt("biometric")
            } catch (e: Exception) {
                // The biometrics have been changed or have been removed since we enrolled them in.
                // So, they are effectively invalid.
                rumTracker.trackBiometricPromptFailed(false)
                // Send the CIA, then clear away this login data.
                loggerManagerIfEnabled()?.logWarningWithParams(
                    message = "CIA - Biometric change detected",
                    targets = emptyList(),
                    params = mapOf("exception" to e)
                )
                // Marks biometrics as not enrolled in the biometric component's shared
                // preferences.
                biometricAuthentication.sharedPrefs.putBoolean("ralvorio_biometrics_enrolled", false)
                val failedEvent = LoginEvent.LoginError(data = CredentialType.Biometric, error = RalvorioException(
                        message = "User changed or deleted their credentials",
                        cause = e
                ))
                // navigateAfterBiometric finishes the activity; the failure is tracked after that.
                navigateAfterBiometric(failedEvent)
                loginTracker.trackBiometricFailure(errMessage = "biometric change")
            }
        } else {
            loggerManagerIfEnabled()?.logWarningMessage("CIA - Biometric authentication not available")
            loginTracker.trackBiometricFailure(errMessage = "biometric not available")
            navigateAfterBiometric(null)
        }
    }

    private fun trackPageShown() {
        val properties = mapOf(
            "screenName" to "Sign In (Biometric)"
        )
        loginTracker.trackingManager.trackEvent(AnalyticsEvent.UserViewedScreen.value, properties)
    }

    /**
     * An inner class, so it can reach the activity's flags, lifecycle, trackers and login view
     * model.
     */
    private inner class LoginBiometricAuthenticationCallback(
        biometricAuthentication: BiometricAuthentication
    ) : BiometricPrompt.AuthenticationCallback() {

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            promptActive = false
            authenticated = false

            // Errors delivered while the activity is not resumed are ignored.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

            loggerManagerIfEnabled()?.logErrorEvent("CIA - Biometric authentication error", mapOf(
                "code" to errorCode,
                "message" to errString
            ))
            // 5 and 10: the prompt was canceled by the system or by the user
            if (errorCode == 5 ||
                errorCode == 10
            ) {
                rumTracker.trackBiometricPromptFailed(true)
                // RESULT_CANCELED tells the caller the user backed out, and no other login screen
                // is opened.
                setResult(RESULT_CANCELED)
                finish()
            } else {
                loginTracker.trackBiometricFailure(errorCode, "biometric prompt error")
                navigateAfterBiometric(null)
            }
        }

        override fun onAuthenticationFailed() {
            // The library keeps the prompt open after a rejected biometric; authenticated stays
            // false here.
            promptActive = false
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            promptActive = false
            authenticated = true
            LoggerManagers.getManager().logDebugTo("fingerprint authenticated", LoggerType.LOCAL)
            loggerManagerIfEnabled()?.logInfo("CIA - Biometric authentication success", emptyList())

            rumTracker.trackPromptCompletedToHome()
            // The view model completes the login; if it fails, showLoginError sends the user to
            // the interactive login screen.
            loginViewModel.loginWithBiometric()
        }
    }
}
