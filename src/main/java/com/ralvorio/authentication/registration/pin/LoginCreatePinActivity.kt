/*
 * Runs the start of login setup. When the device can authenticate biometrically, onCreate builds a
 * prompt and shows an enrollment screen; otherwise it goes straight to PIN creation. Confirming
 * enrollment starts the prompt with an encryption key. A successful scan enrolls a freshly
 * generated biometric PIN with the returned cipher, stores it with the installation id through the
 * PIN view model, and reports success. Declining, or failing to start the prompt, replaces the
 * screen with PIN creation.
 */
package com.ralvorio.authentication.registration.pin

import android.os.Bundle
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.ralvorio.authentication.base.BasePinFragment
import com.ralvorio.authentication.base.LoginActivity
import com.ralvorio.authentication.common.pin.PinViewModel
import com.ralvorio.authentication.registration.biometric.BiometricEnrollmentFragment
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.biometric.LoginKeyProvider
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.home.data.levelup.hero.HeroStateModel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.referrals.di.ReferralsModule_ProvideReferralCodeRepositoryFactory
import com.ralvorio.restoreandrecoveries.compose.container
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.showSupportLoadingFragment
import java.util.Locale
import javax.inject.Inject
import com.ralvorio.authentication.di.getInjector

class LoginCreatePinActivity : LoginActivity(), BiometricEnrollmentFragment.ActionListener,BasePinFragment.ActionListener {
    /**
     * Set only in onCreate, and only when biometrics are available, so that every later use sees
     * either both prompt values or neither.
     */
    private  var biometricPrompt: BiometricPrompt? = null
    private  var biometricPromptInfo: BiometricPrompt.PromptInfo? = null
    /**
     * Filled by the inject call in onCreate; the success callback reads it, so it must not be used
     * before that call.
     */
    @Inject
    lateinit var  biometricAuthentication: BiometricAuthentication
    /**
     *  Creation get access to injector and inject the current object to the needed injection points.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the system restores the saved fragments, so no screen is added again.
        // Injection and prompt setup still run so the restored screen can use biometricPrompt.
        this.getInjector().inject(this)
        // The biometric check alone chooses the first screen: enrollment when it passes, PIN
        // creation when it fails.
        if (BiometricUtil.canAuthenticate(this)) {
            biometricPromptInfo =
                BiometricPrompt.PromptInfo.Builder().setTitle(getBiometricPromptTitle())
                    .setNegativeButtonText(getBiometricPromptAction())
                    .setConfirmationRequired(true).build()

            // Built on the main executor, so the callback methods run on the main thread and can
            // change fragments directly.
            biometricPrompt =
                BiometricPrompt(this, ContextCompat.getMainExecutor(this), EnrollBiometricAuthenticationCallback())
            if (savedInstanceState == null) {
                showEnrollFingerprintScreen()
            }

        } else if (savedInstanceState == null) {

            showCreatePinScreen()
        }

    }

    private val  pinViewModel: PinViewModel by viewModels {
        this.getInjector().pinViewModel
    }

    override fun getActivityPinViewModel(): PinViewModel? {
        return null
    }



    override fun getBiometricPromptAction(): String {
        return getString(ReferralsModule_ProvideReferralCodeRepositoryFactory.cancel).uppercase(Locale.getDefault())
    }

    override fun onBiometricEnrollmentConfirmClicked() {
        // Both values are null when biometrics were unavailable, so
        // the click does nothing.
        val prompt = biometricPrompt ?: return
        val promptInfo = biometricPromptInfo ?: return
        // Any exception, from fetching the key or from starting the prompt, falls back to PIN
        // creation instead of leaving the user on the enrollment screen.
        try {
            prompt.authenticate(
                promptInfo,
                LoginKeyProvider.getKeyForEncryption()
            )
        } catch (e: Exception) {
            showCreatePinScreen()
        }
    }

    override fun onBiometricEnrollmentCancelClicked() {
        // The decline is recorded before the screen changes.
        BiometricUtil.userDeclinedBiometricEnrollment(true)
        showCreatePinScreen()
    }

    override fun onLoginSuccess() {
    }

    /**
     *  Show customer service options screen.
     */
    override fun onCustomerServicePressed() {
        showCustomerService()
    }

    private fun showCreatePinScreen() {
        // Replace swaps out whatever fragment is in the container, including the enrollment
        // fragment added on first launch.
        fragmentTransaction(CreatePinFragment::class.java.simpleName) {
            replace(
                container,
                CreatePinFragment.newInstance(false, null)
            )
        }
    }

    inner class EnrollBiometricAuthenticationCallback :
        BiometricPrompt.AuthenticationCallback() {

        /**
         * Errors only reach the base class, so the enrollment screen stays shown; this includes
         * the prompt's negative button, which is reported as an error.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)

            LoggerManagers.getManager().logDebugTo("fingerprint authenticated", LoggerType.LOCAL)
            this@LoginCreatePinActivity.apply {
                showSupportLoadingFragment()
                // One generated value goes to both the enrollment and the view model, so both hold
                // the same PIN.
                val biometricPin = BiometricUtil.generateBiometricPin()
                val cryptoObject = result.cryptoObject
                // Enrollment, storage and the success call run only when the result carries a
                // cipher; the loading screen is shown either way.
                cryptoObject?.cipher?.let { cipher ->
                    biometricAuthentication.enroll(cipher, biometricPin)
                    pinViewModel.setBiometricPin(
                        biometricPin, DeviceInfoSourceModule.getInstance()
                            .getInstallationId()
                    )
                    this.onAuthenticateSuccess()
                }
            }

        }
    }

    private fun showEnrollFingerprintScreen() {
        val enrollmentFragment = BiometricEnrollmentFragment()
        // Added rather than replaced because, on first launch, the container is empty at this
        // point.
        fragmentTransaction {
            add(container, enrollmentFragment)
        }
    }
}
