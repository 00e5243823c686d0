/*
 * Runs one PIN or biometric settings action, chosen by the mode extra in the launching intent. On
 * a fresh start, onCreate either shows a fragment (biometric enrollment, PIN creation or PIN
 * check), changes stored state and closes at once (the two unenroll modes), or shows only the
 * system biometric prompt (VerifyBiometric). Fragments report back through the listener methods,
 * most of which close the screen. The inner callback handles the prompt's outcome: in
 * VerifyBiometric it returns RESULT_OK with the follow-up action, and otherwise it records
 * biometric enrollment. The companion builds the start intent whose two extras the rest of the
 * class reads back.
 */
package com.landemex.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.landemex.R
import com.landemex.di.getDefaultAppComponentForActivity
import com.ralvorio.authentication.base.BasePinFragment
import com.ralvorio.authentication.di.getAuthenticationComponent
import com.ralvorio.authentication.enrollment.biometric.BiometricEnrollmentFragment
import com.ralvorio.authentication.enrollment.pin.CreatePinFragment
import com.ralvorio.authentication.enrollment.pin.PinViewModel
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.authentication.verification.VerifyPinFragment
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.biometric.LoginKeyProvider
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoadingFragment
import java.util.Locale
import javax.inject.Inject

class ActManagePin : AppCompatActivity(), BiometricEnrollmentFragment.ActionListener, BasePinFragment.ActionListener, VerifyPinFragment.ActionListener {

    /**
     * The view model is created on first access of value through the application's component
     * manager, so applicationContext must implement ComponentManagerProvider or that first access
     * fails on the cast.
     */
    private val viewModelDelegate = viewModels<PinViewModel> { _ ->
        (applicationContext as ComponentManagerProvider).componentManager
            .getAuthenticationComponent(applicationContext)
            .pinViewModel
    }
    /**
     * Set by the inject call in onCreate; the PIN fallback and biometric success paths read it, so
     * they must not run before onCreate.
     */
    @Inject
    lateinit var loginTracker: LoginTracker
    /**
     * Both prompt fields are built in onCreate; startBiometricPrompt dereferences promptInfo with
     * !!, so it only works after that point.
     */
    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    /**
     * Built on first use, so BiometricAuthentication exists only in the paths that touch its
     * sharedPrefs: UnenrollBiometric and the non-verify prompt success.
     */
    private val biometricAuthenticationDelegate = lazy {
        BiometricAuthentication(SharedPrefsRepositories.getInstance())
    }

    /**
     * Read from the launching intent on every access, and throws RalvorioException when the extra is
     * missing or is not a Mode.
     */
    private val enrolmentMode: IntentKey.Settings.ManagePin.Mode
        get() = intent?.extras?.get(KEY_ENROLMENT) as? IntentKey.Settings.ManagePin.Mode ?: throw RalvorioException("Unable to get KEY_ENROLMENT from intent")

    /**
     * Any failure getting the cipher or showing the prompt is logged. In VerifyBiometric the screen
     * then closes; otherwise it stays open with no prompt.
     */
    private fun startBiometricPrompt() {
        try {
            // Whatever getLoginCipher returns is handed to authenticate; an exception from either
            // call lands in the catch below.
            val cipher = LoginKeyProvider.getLoginCipher()
            biometricPrompt?.authenticate(promptInfo!!, cipher)
        } catch (e: Exception) {
            LoggerManagers.getManager().logErrorWithDefaults(e, "Biometric prompt failure.")
            if (enrolmentMode == IntentKey.Settings.ManagePin.Mode.VerifyBiometric) {
                finish()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_simple_container)
        setSupportActionBar(findViewById(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The negative button text is upper-cased with the device's default locale; confirmation
        // required asks the user to confirm after a passive biometric match.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(2131952930))
            .setNegativeButtonText(getString(2131952980).uppercase(Locale.getDefault()))
            .setConfirmationRequired(true)
            .build()
        // Callbacks run on the main executor, so the toasts and finish calls in the callback
        // happen on the UI thread. The prompt and the injection both sit before the recreation
        // return, so a recreated activity still gets a prompt bound to itself and a set
        // loginTracker.
        biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this), ManageLoginBiometricAuthenticationCallback())
        getDefaultAppComponentForActivity().inject(this)
        // On recreation the fragment manager restores the existing fragments. So the mode
        // dispatch below runs only on a fresh start.
        if (savedInstanceState != null) return
        // Reading enrolmentMode throws when the extra is missing, so a launch without it fails
        // here.
        with(enrolmentMode) {
            when (this) {
                // The enrollment fragment's outcome comes back through onEnrollmentFailed,
                // onPinFallbackRequested and the other listener methods below.
                IntentKey.Settings.ManagePin.Mode.EnrollBiometric -> transact(null) { replace(android.R.id.content, BiometricEnrollmentFragment.newInstance(true)) }
                IntentKey.Settings.ManagePin.Mode.UnenrollBiometric -> {
                    with(viewModelDelegate.value) {
                        // Clear the stored biometric enrollment state
                        biometricAuthenticationDelegate.value.sharedPrefs.putBoolean("ralvorio_biometrics_enrolled", false)
                        // Also resets the AH_FINGERPRINT keys: the stored PIN is deleted and both
                        // the enrolled and declined flags are set to false, so a later enrollment
                        // starts with no earlier decline on record.
                        val prefs: SharedPrefsRepository = SharedPrefsRepositories.getInstance()
                        prefs.delete("AH_FINGERPRINT_PIN")
                        prefs.putBoolean("AH_FINGERPRINT_ENROLLED", false)
                        prefs.putBoolean("AH_FINGERPRINT_DECLINED", false)
                        // No fragment is shown in this mode; the toast outlives the activity,
                        // which closes right away.
                        showToast(Toast.LENGTH_LONG, getString(R.string.settings_pincode_disable_biometric_toast))
                        finish()
                    }
                }
                IntentKey.Settings.ManagePin.Mode.EnrollPin -> transact(null) { replace(android.R.id.content, CreatePinFragment()) }
                IntentKey.Settings.ManagePin.Mode.UnenrollPin -> {
                    viewModelDelegate.value.unEnrollPin()
                    showToast(Toast.LENGTH_LONG, getString(R.string.settings_pin_disable_toast))
                    finish()
                }
                IntentKey.Settings.ManagePin.Mode.VerifyPin -> transact(null) { replace(android.R.id.content, VerifyPinFragment()) }
                IntentKey.Settings.ManagePin.Mode.VerifyBiometric -> {
                    // Only the system prompt is meant to be visible here, so the toolbar is hidden
                    // and the window is coloured instead of showing a fragment.
                    supportActionBar?.hide()
                    window.setBackgroundDrawableResource(R.color.ralvorio_feature_command_color)
                    startBiometricPrompt()
                }
            }
        }
    }

    override fun onEnrollmentSucceeded() {
        // Unused
    }

    override fun onEnrollmentFailed() {
        // A reported enrollment failure opens the biometric prompt, whose result is then handled
        // by ManageLoginBiometricAuthenticationCallback.
        startBiometricPrompt()
    }

    /**
     * CreatePinFragment (EnrollPin) signs in with the PIN it stored: the enrollment is done.
     */
    override fun onLoginSucceeded(loginData: LoginPreference?, credentialType: CredentialType?) {
        finish()
    }

    override fun onLoginFailed() {
        // Unused
    }

    override fun onForgotPin() {
        // Unused
    }

    override fun onEnrollmentSkipped() {
        // Unused
    }

    override fun onPinFallbackRequested() {
        // Records the decline and the skip with the Settings flow context before closing, so the
        // decline is stored through BiometricUtil.
        BiometricUtil.setFingerprintDeclined(true)
        loginTracker.trackPinSkip(LoginTracker.BiometricEnrollmentFlowContext.Settings)
        finish()
    }

    override fun onPinVerified() {
        // Unlike the enrolmentMode property, this read of the second extra is nullable and never
        // throws. Only UnenrollPin triggers work; any other mode, or no extra, just closes the
        // screen.
        val enrolmentMode = intent?.extras?.get(KEY_ACTION_AFTER_VERIFICATION) as? IntentKey.Settings.ManagePin.Mode
        if (enrolmentMode != null) {
            when (enrolmentMode) {
                IntentKey.Settings.ManagePin.Mode.UnenrollPin -> {
                    viewModelDelegate.value.unEnrollPin()
                    showToast(Toast.LENGTH_LONG, getString(R.string.settings_pin_disable_toast))
                    finish()
                }
                else -> {
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    private inner class ManageLoginBiometricAuthenticationCallback : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // Every error, including a cancel from the negative button, closes the screen; only
            // the two lockout codes show a toast first. In VerifyBiometric no result is set on
            // this path, so the caller gets the default cancelled result.
            when (errorCode) {
                BiometricPrompt.ERROR_LOCKOUT -> this@ActManagePin.showToast(Toast.LENGTH_LONG, getString(R.string.settings_pincode_change_wait_toast))
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> this@ActManagePin.showToast(Toast.LENGTH_LONG, getString(R.string.settings_pincode_change_error_toast))
            }
            this@ActManagePin.finish()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // enrolmentMode is read again from the intent here, so it throws the same way as in
            // onCreate if the extra is gone.
            when(this@ActManagePin.enrolmentMode){
                IntentKey.Settings.ManagePin.Mode.VerifyBiometric -> {
                    val intent = Intent().apply {
                        // The follow-up mode, which may be null, is wrapped in a ManagePin key and
                        // sent back under the same extra name.
                        val actionAfter = this@ActManagePin.intent?.extras?.get(KEY_ACTION_AFTER_VERIFICATION) as? IntentKey.Settings.ManagePin.Mode
                        putExtra(KEY_ACTION_AFTER_VERIFICATION, IntentKey.Settings.ManagePin(actionAfter))
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                else -> {
                    LoggerManagers.getManager().logInfoTo("setup Fingerprint PIN", LoggerType.LOCAL)
                    this@ActManagePin.hideLoadingFragment()
                    // In this order: biometrics are marked enrolled, the declined flag is cleared,
                    // unEnrollPin runs on the view model, and the enable event is tracked before
                    // closing.
                    biometricAuthenticationDelegate.value.sharedPrefs.putBoolean("ralvorio_biometrics_enrolled", true)
                    BiometricUtil.setFingerprintDeclined(false)
                    viewModelDelegate.value.unEnrollPin()
                    this@ActManagePin.showToast(Toast.LENGTH_LONG, "Fingerprint Enabled")
                    loginTracker.trackBiometricEnabled(LoginTracker.BiometricEnrollmentFlowContext.Settings)
                    finish()
                }
            }

        }
    }
    companion object : IntentResolver<IntentKey.Settings.ManagePin> {
        /**
         * KEY_ENROLMENT feeds the enrolmentMode property; KEY_ACTION_AFTER_VERIFICATION is read by
         * onPinVerified and by the VerifyBiometric success path.
         */
        override fun getStartIntent(context: Context, key: IntentKey.Settings.ManagePin): Intent {
            return Intent(context, ActManagePin::class.java).apply {
                putExtra(KEY_ENROLMENT, key.enrolmentMode)
                putExtra(KEY_ACTION_AFTER_VERIFICATION, key.actionAfterVerification)
            }
        }

        private const val KEY_ACTION_AFTER_VERIFICATION = "KEY_ACTION_AFTER_VERIFICATION"
        private const val KEY_ENROLMENT = "KEY_ENROLMENT"
    }
}
