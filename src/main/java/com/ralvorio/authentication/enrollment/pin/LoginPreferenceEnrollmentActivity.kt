/*
 * Hosts login-preference enrollment after sign-in. When biometrics are available it shows the
 * biometric enrollment screen and can raise the system prompt; otherwise it goes straight to PIN
 * creation. The activity is the action listener for both the biometric enrollment fragment and the
 * PIN fragments, so their outcomes come back here and end in onLoginSucceeded, finish, or a switch
 * to CreatePinFragment. Declining biometrics is recorded through BiometricUtil before any
 * fallback, and back presses are consumed without effect.
 */
package com.ralvorio.authentication.enrollment.pin

import com.ralvorio.authentication.R
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.ralvorio.authentication.base.BasePinFragment
import com.ralvorio.authentication.base.LoginActivity
import com.ralvorio.authentication.di.getInjector
import com.ralvorio.authentication.enrollment.biometric.BiometricEnrollmentFragment
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.biometric.LoginKeyProvider
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthActionResult.FAILURE
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthActionResult.SKIP
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthActionResult.SUCCESS
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthRumAction.PIN_BIOMETRIC_ENROLLMENT_SHOWN
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthRumAttributes.CHALLENGE_TYPE
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker.AuthRumCommonValues.BIOMETRIC
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import java.util.Locale

class LoginPreferenceEnrollmentActivity : LoginActivity(),
    BiometricEnrollmentFragment.ActionListener, BasePinFragment.ActionListener {
    /**
     * Set by the injector call in onCreate; reading them before that throws.
     */
    lateinit var loginTracker: LoginTracker
    lateinit var biometricAuthentication: BiometricAuthentication
    lateinit var rumTracker: AuthenticationRumTracker

    /**
     * Built only on a fresh start with biometrics available; after recreation both stay null, so
     * onEnrollmentFailed then does nothing.
     */
    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    private val pinViewModel: PinViewModel by viewModels { getInjector().pinViewModel }

    override fun onEnrollmentSucceeded() {
    }

    /**
     * Skipping biometrics moves the user on to PIN creation instead of ending the flow.
     */
    override fun onEnrollmentSkipped() {
        BiometricUtil.setFingerprintDeclined(true)
        transact("CreatePinFragment") { replace(R.id.container, CreatePinFragment()) }
        rumTracker.trackBiometricEnrollmentCompleted(SKIP)
    }

    override fun onLoginFailed() {
        finish()
    }

    override fun onEnrollmentFailed() {
        // Despite the listener name, this raises the system biometric prompt with the login
        // cipher. The RUM action is logged only if authenticate returns without throwing, and any
        // exception from getting the cipher or authenticating falls back to PIN creation.
        biometricPrompt?.apply {
            promptInfo?.apply {
                try {
                    authenticate(this, LoginKeyProvider.getLoginCipher())
                    rumTracker.trackAction(
                        PIN_BIOMETRIC_ENROLLMENT_SHOWN,
                        mapOf(CHALLENGE_TYPE to BIOMETRIC)
                    )
                } catch (e: Exception) {
                    transact("CreatePinFragment") { replace(R.id.container, CreatePinFragment()) }
                }
            }
        }
    }

    /**
     * Unlike a skip, this ends enrollment without creating a PIN: login success is reported after
     * the status request completes, while both skip tracking calls run before that.
     */
    override fun onPinFallbackRequested() {
        BiometricUtil.setFingerprintDeclined(true)
        rumTracker.trackBiometricEnrollmentCompleted(SKIP)
        showLoading()
        pinViewModel.getBasicUserStatusRequest(object : PinViewModel.BasicUserStatusRequestListener {
            override fun onComplete() {
                hideLoading()
                onLoginSucceeded(null, null)
            }
        })
        loginTracker.trackBiometricSkip(
            LoginTracker.BiometricEnrollmentFlowContext.Authentication
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // does not go back
            }
        })
        // The restored fragment's callbacks use the injected trackers, so injection runs on
        // recreation too. The fragment manager restores the shown fragment, and prompt setup is
        // skipped.
        getInjector().inject(this)
        if (savedInstanceState != null) {
            return
        }
        if (BiometricUtil.isBiometricAvailable(this)) {
            // The negative button label is upper-cased using the device's default locale.
            promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.authentication_common_fingerprint))
                .setNegativeButtonText(getString(R.string.R_String_Cancel).uppercase(Locale.getDefault()))
                .setConfirmationRequired(true)
                .build()
            // The main executor makes the callbacks below run on the main thread, where fragment
            // and navigation calls are made.
            biometricPrompt = BiometricPrompt(
                this, ContextCompat.getMainExecutor(this), EnrollBiometricAuthenticationCallback()
            )

            val enrollmentFragment = BiometricEnrollmentFragment.newInstance(false)
            // Uses a null transaction tag, unlike the CreatePinFragment swaps.
            transact(null) { replace(R.id.container, enrollmentFragment) }
        } else {
            transact("CreatePinFragment") { replace(R.id.container, CreatePinFragment()) }
        }
    }

    private inner class EnrollBiometricAuthenticationCallback :
        BiometricPrompt.AuthenticationCallback() {
        /**
         * Errors, including cancel, only record a failure; the enrollment screen stays up.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            rumTracker.trackBiometricEnrollmentCompleted(FAILURE)
        }

        override fun onAuthenticationSucceeded(
            result: BiometricPrompt.AuthenticationResult
        ) {
            LoggerManagers.getManager().logDebugTo("fingerprint authenticated", LoggerType.LOCAL)
            // The stored flag marks biometric login as enrolled before success is reported.
            biometricAuthentication.sharedPrefs.putBoolean(
                "ralvorio_biometrics_enrolled", true
            )
            loginTracker.trackBiometricEnabled(
                LoginTracker.BiometricEnrollmentFlowContext.Authentication
            )
            onLoginSucceeded(null, null)
            // Success is tracked after onLoginSucceeded has been called.
            rumTracker.trackBiometricEnrollmentCompleted(SUCCESS)
        }
    }
}
