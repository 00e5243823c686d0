/*
 * Base activity for the login screens. On creation it registers a back-press handler, injects
 * dependencies, reads launch flags from the intent extras, inflates the shared layout and toolbar,
 * and subscribes to login events and deep-link navigation events. Navigation events either fire
 * tracking calls or end the flow with a RESULT_OK intent: one carries the lowercase login method
 * names, the other carries a continue-signup flag. The back handler is registered before the flags
 * are read, but it only reads them when a back press arrives, by which time onCreate has filled
 * them in.
 */
package com.ralvorio.authentication.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralvorio.authentication.R
import com.ralvorio.authentication.di.getInjector
import com.ralvorio.authentication.login.LoginEvent
import com.ralvorio.authentication.login.LoginViewModel
import com.ralvorio.authentication.util.NoSessionRequired
import com.ralvorio.authentication.util.deeplink.LoginDeepLinkViewModel
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCaseFactory
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.authentication.util.navigation.LoginNavigator
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.trackEvent
import com.ralvorio.ui.fontscale.applyFontScale
import com.ralvorio.ui.util.extensions.observeOnOwner
import java.util.Locale
import javax.inject.Inject

/**
 * Base LoginActivity for the authentication flow.
 * It should be used by any activity inside the login flow.
 */
abstract class LoginActivity : AppCompatActivity(), NoSessionRequired {
    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Filled from the "launch_as_pop_login" extra. Together with isFirstLoginActivity, it decides
     * whether back closes the whole task or only this screen.
     */
    internal var launchAsPopLogin = false
    private var isFirstLoginActivity = false

    /**
     * Both view models are created lazily on first access, which happens in onCreate after
     * injection.
     */
    internal val deepLinkViewModel: LoginDeepLinkViewModel by viewModels { getInjector().loginDeepLinkViewModel }
    internal val loginViewModel: LoginViewModel by viewModels {
        // The factory receives the application context, the lambda's own parameter and a use case
        // built from the application context.
        getInjector().loginViewModelFactory.create(applicationContext, it, SuncoAsyncLoginUseCaseFactory.getUseCase(applicationContext))
    }

    @Inject
    lateinit var trackingManager: TrackingManager
    @Inject
    lateinit var loggerManager: LoggerManager

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Only when both flags are true does back finish this activity and every activity
            // below it in the task with the same affinity.
            val shouldFinishCurrentActivityTask: Boolean = launchAsPopLogin && isFirstLoginActivity
            if (shouldFinishCurrentActivityTask) {
                finishAffinity()
                return
            }

            // The callback disables itself before re-dispatching, so the dispatcher falls through
            // to the next handler or the default behaviour instead of calling this one again. It
            // is re-enabled afterwards so the next back press is intercepted too.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adds back press handling
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Injects
        getInjector().inject(this)

        // A null intent, a missing extra or a value that is not a Boolean all give false.
        launchAsPopLogin = intent?.extras?.get("launch_as_pop_login") as? Boolean ?: false
        isFirstLoginActivity = intent?.extras?.get("is_first_login_activity") as? Boolean ?: false

        setContentView(R.layout.activity_login)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.show()

        loginViewModel.loginEvents.observeOnOwner(this, ::handleLoginEvent)

        // Init the navigator loading the destinations
        deepLinkViewModel.refreshDestinations()
        // Subscribes only after refreshDestinations has been asked to load the destinations.
        deepLinkViewModel.navEvents.observeOnOwner(this, ::handleNavigation)

        (intent?.extras?.get("login_error") as? LoginEvent.LoginError)?.let(::showLoginError)
    }

    override fun onResume() {
        super.onResume()
        when {
            // Runs on every resume, so coming back to a pop login screen is tracked again.
            launchAsPopLogin -> trackingManager.trackEvent("view.popLogin.displayed")
            else -> {}
        }
    }

    /**
     * Declared final so every subclass gets its base context with the font scale applied before
     * any resources are resolved.
     */
    final override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.applyFontScale())
    }

    /**
     * Returns the method names in lowercase using Locale.ROOT, so results do not change with the
     * device language. For example, a constant named ABC_DEF is sent as abc_def, and a null method
     * gives a null extra.
     */
    fun onLoginSucceeded(
        preferredLoginMethod: LoginPreference?,
        actualLoginMethod: CredentialType?,
    ) {
        (applicationContext as LegacyCallbacks).onLoginActivityStarted(this)
        val resultData = Intent().apply {
            val preferredLoginMethodName = preferredLoginMethod?.name?.lowercase(Locale.ROOT)
            putExtra("preferred_login_method", preferredLoginMethodName)
            val actualLoginMethodName = actualLoginMethod?.name?.lowercase(Locale.ROOT)
            putExtra("actual_login_method", actualLoginMethodName)
        }

        // The result must be set before finish() so the caller receives it.
        setResult(RESULT_OK, resultData)
        finish()
    }

    /**
     * Ends the flow with RESULT_OK and only the userNeedsContinueSignup flag, without any login
     * method names.
     */
    fun finishWithContinueSignup() {
        val resultData = Intent().apply {
            putExtra("userNeedsContinueSignup", true)
        }

        setResult(RESULT_OK, resultData)
        finish()
    }

    /**
     * Tracking events leave the activity open, Login and ContinueSignup finish it through the
     * methods above, and any other event is ignored.
     */
    private fun handleNavigation(navEvent: NavDestinationEvent) {
        when (val event = navEvent.data) {
            is NavDestinationEvent.NavEndOfFlowData.Tracking -> {
                with(trackingManager) {
                    when (val trackingData = event.trackingData) {
                        is TrackingData.StandardTrackingData.Tracking -> {
                            trackEvent(trackingData.name, trackingData.property, trackingData.pushPull)
                        }
                        is TrackingData.CustomerIoData.Push -> {
                            pushCustomerIoEvent(trackingData.eventName, trackingData.data, trackingData.propertyGroupName)
                        }
                        is TrackingData.CustomerIoData.Clear -> clearCustomerIoData()
                    }
                }
            }
            is NavDestinationEvent.NavEndOfFlowData.Login -> onLoginSucceeded(event.preferredLoginMethod, event.actualLoginMethod)
            NavDestinationEvent.NavEndOfFlowData.ContinueSignup -> finishWithContinueSignup()
            else -> Unit
        }
    }

    /**
     * LoginActivityHandler's login-event case: loading, success (back to the caller), error and the bad-request
     * hand-over to the password login.
     */
    private fun handleLoginEvent(loginEvent: LoginEvent) {
        // Each event gets a new handler, built with this activity and an index of 0.
        LoginActivityHandler(this, 0).invoke(loginEvent)
    }

    /**
     * Open so subclasses can change how errors are shown. The default needs the application to
     * implement LegacyCallbacks, because the cast throws otherwise.
     */
    open fun showLoginError(loginError: LoginEvent.LoginError) {
        (application as LegacyCallbacks).onResponseError(this, loginError.data, loginError.error)
    }

    companion object {
        const val defaultIndex = 0
    }
}
