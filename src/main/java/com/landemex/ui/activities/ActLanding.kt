/*
 * Runs the screen shown before any session exists and routes the user from it into login, sign-up
 * flows or home. onCreate injects dependencies, sets up a hidden toolbar, sends device info and a
 * location-registration broadcast, tracks the open and prepares a biometric prompt when the
 * hardware allows it. It then hands control to the landing view model and a started collector.
 * Child flows return through activity-result launchers held as fields, each feeding an
 * ActLandingResultCallback built with its own index, while login results go straight to the view
 * model. PIN, biometric-enrollment, password-reset and modal-dialog callbacks arrive here and
 * either finish login through the view model or swap fragments in R.id.container.
 */
package com.landemex.ui.activities

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.landemex.R
import com.landemex.core.ApplicationOpenedTracker
import com.landemex.di.getDefaultAppComponentForActivity
import com.landemex.features.splash.LandingNavigationParams
import com.landemex.util.AppVersionChecker
import com.ralvorio.authentication.base.BasePinFragment
import com.ralvorio.authentication.enrollment.biometric.BiometricEnrollmentFragment
import com.ralvorio.authentication.enrollment.pin.PinViewModel
import com.ralvorio.authentication.passwordreset.email.ResetPasswordFragment
import com.ralvorio.authentication.passwordreset.showPasswordResetCode
import com.ralvorio.authentication.passwordreset.showPasswordResetNewPassword
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordFragment
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPFragment
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.authentication.util.NoSessionRequired
import com.ralvorio.authentication.util.navigation.LoginActivityResultContract
import com.ralvorio.authentication.util.navigation.LoginNavigator
import com.ralvorio.authentication.util.navigation.LoginResult
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.biometric.LoginKeyProvider
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.sources.AuthDataSource
import com.ralvorio.data.authentication.test.TestAuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired.IsAlternateLoginPromptRequiredUseCase
import com.ralvorio.intercepts.location.ShowPermissionInterceptContract
import com.ralvorio.landing.databinding.ActLandingBinding
import com.ralvorio.landing.ui.LandingEvent
import com.ralvorio.landing.viewmodels.LandingViewModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.sensors.geofence.LocationIntentProvider
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.fontscale.applyFontScale
import com.ralvorio.ui.util.GooglePlayUtil
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.extensions.transact
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.ralvorio.tracking.models.AnalyticsParameter

/**
 * This is the landing activity which configures the landing ViewModel.
 */
class ActLanding : AppCompatActivity(), BasePinFragment.ActionListener, BiometricEnrollmentFragment.ActionListener, NoSessionRequired, RalvorioModalDialog.Listener,
    ResetPasswordFragment.ActionListener, PasswordResetOTPFragment.ActionListener, PasswordResetSaveNewPasswordFragment.ActionListener {
    /**
     * Main dispatcher plus SupervisorJob, so one failing child does not cancel the others; being a
     * separate scope, work launched here is not tied to the activity lifecycle the way
     * lifecycleScope is.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Inflated on first access, which is setContentView in onCreate on the main thread, so no
     * locking is needed; it must not be read before the activity has a layoutInflater.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActLandingBinding.inflate(layoutInflater) }
    @Inject internal lateinit var authDataSource: AuthDataSource
    @Inject internal lateinit var isAlternateLoginPromptRequiredUseCase: IsAlternateLoginPromptRequiredUseCase
    /**
     * Deferred so the shared-prefs instance is fetched only when biometric enrollment actually
     * succeeds.
     */
    private val biometricAuthentication by lazy { BiometricAuthentication(SharedPrefsRepositories.getInstance()) }
    @Inject
    lateinit var applicationOpenedTracker: ApplicationOpenedTracker
    /**
     * Built through the same initializer as landingViewModel but with a different index, and cast
     * to PinViewModel; a wrong result type fails here with a ClassCastException on first access.
     */
    private val pinViewModel: PinViewModel by viewModels {
        viewModelFactory { initializer { LandingViewModelInitializer(this@ActLanding, 0)(createSavedStateHandle()) as PinViewModel } }
    }
    /**
     * Both this and promptInfo stay null unless biometrics were available during onCreate;
     * onEnrollmentFailed does nothing while either is null.
     */
    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    @Inject lateinit var loginNavigator: LoginNavigator
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var loginTracker: LoginTracker

    @Inject lateinit var maxBoostConfigVars: MaxBoostConfigVars

    @Inject lateinit var authenticationConfigVars: AuthenticationConfigVars

    /**
     * Created lazily on first access and scoped to this activity, with a SavedStateHandle so its
     * state survives process recreation.
     */
    internal val landingViewModel: LandingViewModel by viewModels {
        viewModelFactory { initializer { LandingViewModelInitializer(this@ActLanding, 1)(createSavedStateHandle()) as LandingViewModel } }
    }

    /**
     * Launchers are registered while the activity is being constructed, as the Activity Result API
     * requires before STARTED; each forwards its result to a callback object bound to this
     * activity.
     */
    internal val fullOnboardingLauncher =
        registerForActivityResult(StartActivityForResult(), ActLandingResultCallback(this, 1)::onActivityResult)

    internal val logoutLauncher =
        registerForActivityResult(StartActivityForResult(), ActLandingResultCallback(this, 4)::onActivityResult)

    internal val cashOutUpsellLauncher =
        registerForActivityResult(StartActivityForResult(), ActLandingResultCallback(this, 0)::onActivityResult)

    internal val cashOutOnboardingLauncher =
        registerForActivityResult(StartActivityForResult(), ActLandingResultCallback(this, 5)::onActivityResult)

    private val earlyPayUpsellLauncher =
        registerForActivityResult(StartActivityForResult(), ActLandingResultCallback(this, 2)::onActivityResult)

    /**
     * Login results bypass the callback objects and go through handleLoginResult to the view
     * model.
     */
    internal val loginLauncher =
        registerForActivityResult(LoginActivityResultContract(), ::handleLoginResult)

    /**
     * Uses the permission-intercept contract instead of StartActivityForResult, so its callback
     * receives that contract's output type.
     */
    internal val locationPermissionLauncher =
        registerForActivityResult(ShowPermissionInterceptContract(), ActLandingResultCallback(this, 3)::onActivityResult)

    internal val surveyLauncher =
        registerForActivityResult(StartActivityForResult(), ActLandingResultCallback(this, 6)::onActivityResult)

    /**
     * Font scaling is applied to the base context before any resource is resolved, so every
     * inflated view uses it; a null context is passed through unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.applyFontScale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any @Inject field is read, for example applicationOpenedTracker a few
        // lines below.
        getDefaultAppComponentForActivity().inject(this)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // The Up button is enabled but the bar starts hidden; onResume shows it only while
        // ResetPasswordFragment is on top.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        supportActionBar?.hide()

        // send device info upon app started
        coroutineScope.launch(Dispatchers.IO) {
            // Launched with the IO dispatcher, which overrides the scope's Main dispatcher for
            // this send.
            DeviceInfoSender(this@ActLanding).send()
        }

        // Sent through LocalBroadcastManager, so only receivers registered in this process get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(LocationIntentProvider.registerForLocationsIntent)

        applicationOpenedTracker.trackOpened(applicationContext)

        // The screen view is tracked when no user id is stored or when the activity is recreated
        // from saved state; a fresh launch with a stored user id records nothing.
        if (!UserModelPrefsModule.getInstance().hasUserId() || savedInstanceState != null) {
            TrackingManagers.getTrackingManager().trackEvent(
                event = AnalyticsEvent.UserViewedScreen.value,
                properties = UserViewedScreenParameters(
                    UserViewedScreenParameters.ScreenName.Landing,
                    "open app"
                ).toMap()
            )
        }

        if (BiometricUtil.isBiometricAvailable(this)) {
            val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
            promptInfoBuilder.setTitle(getString(R.string.twofa_biometric_title))
            // The cancel label is upper-cased in the device's default locale.
            promptInfoBuilder.setNegativeButtonText(getString(R.string.earin_cancel).uppercase(Locale.getDefault()))
            promptInfoBuilder.setConfirmationRequired(true)
            promptInfo = promptInfoBuilder.build()
            // The callback runs on the main executor, so the UI calls in
            // EnrollBiometricAuthenticationCallback happen on the main thread.
            biometricPrompt = BiometricPrompt(
                this,
                ContextCompat.getMainExecutor(this),
                EnrollBiometricAuthenticationCallback()
            )
        }

        // Runs in lifecycleScope, so the configuration is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            configureLandingViewModel()
        }

        AppVersionChecker.checkAppVersion(this)
        lifecycleScope.launch {
            LandingStartedCollector(this@ActLanding).start()
        }

        // The key joins the action's class name with this fragment manager's hash code, so it
        // matches only results set with that exact key; the listener is bound to this activity's
        // lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "${FragmentAction.WaivedLsFeeCongrats::class.java.name}${supportFragmentManager.hashCode()}",
            this,
            WaivedLsFeeCongratsResultListener(this)
        )
    }

    override fun onPrimaryClick(fragmentResultNumber: Int, arguments: Bundle?) {
        // Both handled dialog numbers post ShowLoginScreen and track the tapped element; any other
        // number is ignored.
        when (fragmentResultNumber) {
            // Session expired dialog
            234404 -> {
                landingViewModel.events.post(LandingEvent.ShowLoginScreen)
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to "Session Expired Dialog - login"))
            }

            // Post login failure dialog
            234405 -> {
                landingViewModel.events.post(LandingEvent.ShowLoginScreen)
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to "Post Login Failure Dialog - try again"))
            }
        }
    }

    /**
     * Secondary dialog buttons need no action on this screen.
     */
    override fun onSecondaryClick(fragmentResultNumber: Int, arguments: Bundle?) { }

    override fun onResume() {
        super.onResume()

        // The last fragment in the manager's list is taken as the one on top; with no fragments
        // the action bar keeps its current visibility.
        val currentFragment = supportFragmentManager.fragments.lastOrNull()

        currentFragment?.let {
            if (currentFragment is ResetPasswordFragment) {
                supportActionBar?.show()
            } else {
                supportActionBar?.hide()
            }
        }

        // Play services are checked on every resume, not just once at creation.
        GooglePlayUtil.checkGooglePlayServices(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later getIntent calls read the newest launch data,
        // since onNewIntent does not rerun onCreate.
        setIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Going through the dispatcher lets registered back callbacks run before the bar is
            // hidden again.
            onBackPressedDispatcher.onBackPressed()
            supportActionBar?.hide()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The preference and credential type are ignored; every successful login goes through
     * completeLogin.
     */
    override fun onLoginSucceeded(
        preference: LoginPreference?,
        type: CredentialType?
    ) {
        completeLogin()
    }

    /**
     * Shared by password, PIN and biometric success paths, so Play services are rechecked before
     * the view model is told that login is done.
     */
    internal fun completeLogin() {
        GooglePlayUtil.checkGooglePlayServices(this)
        landingViewModel.onLoginCompleted()
    }

    override fun onLoginFailed() {
        landingViewModel.onLoginFailed()
    }

    /**
     * A failed enrollment retries biometric authentication with the login cipher; if building the
     * cipher or authenticating throws, the container falls back to HomeRootFragment.
     */
    override fun onEnrollmentFailed() {
        val biometricPromptFromCallback = biometricPrompt
        val promptInfoFromCallback = promptInfo
        if (biometricPromptFromCallback != null && promptInfoFromCallback != null) {
            try {
                biometricPromptFromCallback.authenticate(
                    promptInfoFromCallback,
                    LoginKeyProvider.getLoginCipher()
                )
            } catch (e: Exception) {
                transact(null) { replace(R.id.container, HomeRootFragment.newInstance()) }
            }
        }
    }

    /**
     * Inner so it can reach the activity's members; only success is overridden, and the AndroidX
     * base class leaves errors and failed attempts as no-ops.
     */
    inner class EnrollBiometricAuthenticationCallback : BiometricPrompt.AuthenticationCallback() {

        override fun onAuthenticationSucceeded(
            result: BiometricPrompt.AuthenticationResult
        ) {
            LoggerManagers.getManager().logDebug("setup Fingerprint", listOf(LoggerType.LOCAL))
            hideLoading()
            // The enrolled flag is written before login completion is reported, and loading is
            // shown again while completeLogin runs.
            biometricAuthentication.sharedPrefs.putBoolean("ralvorio_biometrics_enrolled", true)
            showLoading()
            loginTracker.trackBiometricEnabled(LoginTracker.BiometricEnrollmentFlowContext.Authentication)
            onLoginSucceeded(null, null)
        }
    }

    override fun onEnrollmentSucceeded() {
        showToast(1, "Fingerprint Enabled")
        completeLogin()
    }

    override fun onEnrollmentSkipped() {
        // The decline is recorded before the home root replaces the container, so enrollment is
        // not offered again on that basis.
        BiometricUtil.setFingerprintDeclined(true)
        transact(null) { replace(R.id.container, HomeRootFragment.newInstance()) }
    }

    override fun onPinFallbackRequested() {
        BiometricUtil.setFingerprintDeclined(true)
        // Loading stays on screen until switchToPin invokes its completion lambda.
        showLoading(null, false, false)
        pinViewModel.switchToPin { hideLoading() }
        loginTracker.trackBiometricSkip(LoginTracker.BiometricEnrollmentFlowContext.Authentication)
    }

    // The password reset from its link (ShowForgotPassword), step by step in the landing's container as
    // ResetPasswordActivity runs it: the contact, the code sent to it, the new password.
    override fun onFinish() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Each step replaces the contents of R.id.container, carrying the confirmation id and contact
     * to the code screen.
     */
    override fun onOtpCodeSent(confirmationId: String, username: String, isPhoneNumber: Boolean) =
        showPasswordResetCode(R.id.container, confirmationId, username, isPhoneNumber)

    /**
     * The reset token and plain username carry over to the new-password screen.
     */
    override fun onCodeValidated(usernamePlain: String, passwordResetToken: String, isPhoneNumber: Boolean) =
        showPasswordResetNewPassword(R.id.container, usernamePlain, passwordResetToken, isPhoneNumber)

    /** The landing holds no session: the saved password is used at the sign-in. */
    override fun onPasswordSaved() {
        // Calls launchLogin with defaults, so showPasswordScreen false becomes shouldDeeplinkToUsl
        // = true.
        launchLogin()
    }

    private fun handleLoginResult(result: LoginResult) {
        landingViewModel.onAuthenticationResult(result)
    }

    /**
     * Loading is hidden before leaving; finish removes the landing from the back stack after Home
     * starts with a fade.
     */
    internal fun navigateToHome() {
        hideLoading()
        startActivity(
            RoutingComponent.navigator().resolveIntent(this, IntentKey.Home()),
            ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle()
        )
        finish()
    }

    internal suspend fun handleFirstCreatePin() {
        // A stored in-app PIN counts as an existing credential when deciding whether biometric
        // enrollment may be offered.
        val hasStoredCredential = authDataSource.getInAppPin() != null
        // Enrollment is shown only when biometrics are available and canEnroll allows it;
        // otherwise the home root takes the container.
        if (BiometricUtil.isBiometricAvailable(this) && BiometricUtil.canEnroll(hasStoredCredential)) {
            transact(null) { replace(R.id.container, BiometricEnrollmentFragment()) }
        } else {
            transact(null) { replace(R.id.container, HomeRootFragment.newInstance()) }
        }
    }

    /**
     * The survey has ended, whatever its result; the login goes on from there.
     */
    internal fun onFlowFinished() = handleSurveyResult()

    fun handleSurveyResult() {
        // Either config source is enough; the password screen is skipped if the production flag or
        // the test flag is true.
        val shouldSkipPasswordScreen = authenticationConfigVars.shouldSkipPasswordScreen ||
            TestAuthenticationConfigVars.shouldSkipPasswordScreen

        // The suspending overload with the Boolean does the work inside lifecycleScope, so it
        // stops if the activity is destroyed.
        lifecycleScope.launch {
            handleSurveyResult(shouldSkipPasswordScreen)
        }
    }

    companion object : IntentResolver<IntentKey.Landing.ActLanding> {

        /**
         * Navigation params travel under the "landing_navigation_params" extra; a null params
         * value is still written as a null extra.
         */
        fun newIntent(activity: Activity, params: LandingNavigationParams?): Intent =
            Intent(activity, ActLanding::class.java).apply {
                putExtra("landing_navigation_params", params)
            }

        /**
         * The recovered-account code is added only when the key carries one.
         */
        override fun getStartIntent(context: Context, key: IntentKey.Landing.ActLanding): Intent =
            Intent(context, ActLanding::class.java).apply {
                key.recoveredAccountAuthorizationCode?.let {
                    putExtra("RECOVERED_ACCOUNT_AUTHORIZATION_CODE", it)
                }
            }
    }

    fun launchLogin(showPasswordScreen: Boolean = false, email: String? = null) {
        // The login flow itself is LoginLaunching's launchLogin: the password screen is its
        // non-USL branch. No caller passes an email, and that flow takes none.
        launchLogin(shouldDeeplinkToUsl = !showPasswordScreen)
    }

    fun handleOnboardingResult(intent: Intent?) {
        // Branches are tested in order and the first true flag wins, each re-reading the result
        // from the intent; for example, a result with both goToOffersListPreview and
        // showCashoutUpsell opens the offers preview and finishes, and the cash-out upsell never
        // launches. A null intent falls through to else.
        when {
            intent?.let {
                IntentResult.ProductOnboardingResult.fromIntent(it)?.goToOffersListPreview == true
            } == true -> {
                startActivity(
                    RoutingComponent.navigator().resolveIntent(this, IntentKey.OffersListPreview())
                )
                finish()
            }

            intent?.let {
                IntentResult.ProductOnboardingResult.fromIntent(it)?.goToSavingsV2Tab == true
            } == true -> {
                // Auto-save is passed along only when the result also sets goToSavingsV2AutoSave;
                // unlike the offers preview, this branch leaves the landing running.
                val isAutoSaveOnboarding =
                    intent?.let {
                        IntentResult.ProductOnboardingResult.fromIntent(it)?.goToSavingsV2AutoSave == true
                    } == true
                startActivity(
                    navigator.resolveIntent(
                        this,
                        IntentKey.Home(homeTab = LegacyCallbacks.HomeTab.SavingsV2)
                    ).apply {
                        putExtra("ARG_GO_TO_AUTO_SAVE", isAutoSaveOnboarding)
                    }
                )
            }

            intent?.let {
                IntentResult.ProductOnboardingResult.fromIntent(it)?.goToEarlyPayOnboarding == true
            } == true -> {
                launchEarlyPayOnboarding()
            }

            intent?.let {
                IntentResult.ProductOnboardingResult.fromIntent(it)?.showEarlyPayUpsell == true
            } == true -> {
                earlyPayUpsellLauncher.launch(
                    navigator.resolveIntent(
                        this,
                        IntentKey.EarlyPayUpsell(
                            isCardOnboarding = intent?.let {
                                // True only when the result reports Ralvorio card onboarding; null
                                // is treated as false.
                                IntentResult.ProductOnboardingResult.fromIntent(it)?.isRalvorioCardOnboarding == true
                            } == true
                        )
                    )
                )
            }

            intent?.let {
                IntentResult.ProductOnboardingResult.fromIntent(it)?.hasAlreadyHaveAccount == true
            } == true -> {
                launchLogin()
            }

            intent?.let {
                IntentResult.ProductOnboardingResult.fromIntent(it)?.showCashoutUpsell == true
            } == true -> {
                cashOutUpsellLauncher.launch(
                    RoutingComponent.navigator().resolveIntent(
                        this,
                        IntentKey.CashOutUpsell()
                    )
                )
            }

            intent?.let {
                IntentResult.ProductOnboardingResult.fromIntent(it)?.hasCompletedSignUp == true
            } == true -> {
                // The cash-out choice is stored in onboarding prefs before the survey starts, so
                // it is available once the survey ends.
                val isAdvanceRequested =
                    intent?.let {
                        IntentResult.ProductOnboardingResult.fromIntent(it)?.startCashOut == true
                    } == true
                landingViewModel.onboardingSharedPrefs.shouldStartOnboardingCashOut = isAdvanceRequested
                landingViewModel.launchSurvey()
            }

            else -> {
                // Only a true accountCreated extra acts here; the home root is added under a tag
                // with no container id.
                if (intent?.extras?.getBoolean("accountCreated", false) == true) {
                    transact(null) { add(HomeRootFragment.newInstance(), Harness.HOME_ROOT) }
                }
            }
        }
    }

    fun launchEarlyPayOnboarding() {
        // Early Pay enrollment starts from the sign-up entry source, and its result returns
        // through fullOnboardingLauncher's callback.
        fullOnboardingLauncher.launch(
            navigator.resolveIntent(
                this,
                IntentKey.FullOnboardingFlow(
                    enrollmentProduct = "EarlyPay",
                    screenContext = ScreenContext.EarlyPayUpsellV2,
                    earlyPayEntrySource = IntentKey.EarlyPayEntrySource.Signup,
                )
            )
        )
    }
}
