/*
 * Shows the launch splash and then hands off to the landing screen, passing along session-timeout
 * or logout flags read from the starting intent. onCreate installs the system splash, injects
 * dependencies, creates two trace managers and starts the state and navigation collectors before
 * asking the view model to initialize. The system splash stays up while the view model reports
 * Loading, and a branded fragment is shown on BrandedSplash. onResume closes startup traces and
 * records a launch_view_start action, log line and screen-view event describing how and how fast
 * the app launched. The companion builds intents that start this screen in a fresh, cleared task.
 */
package com.landemex.features.splash

import androidx.core.view.WindowCompat
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.databinding.ActivitySplashBinding
import com.landemex.di.getDefaultAppComponentForActivity
import com.landemex.ui.activities.ActLanding
import com.landemex.utils.LaunchParameterConfigurator
import com.ralvorio.authentication.util.NoSessionRequired
import com.ralvorio.configvars.datadog.DatadogConfigRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumAttributesManager
import com.ralvorio.platform.services.rum.RumUserManager
import com.ralvorio.pushnotifications.PushNotificationUtils
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.tools.launch.LaunchTypeDetector
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.performance.InitializerPerformanceTracer
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.transact
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class SplashActivity : FragmentActivity(), NoSessionRequired {

    /**
     * The factory lambda ignores the saved state handle and takes the view model from the
     * activity's app component.
     */
    private val viewModel: SplashViewModel by viewModels { savedStateHandle ->
        getDefaultAppComponentForActivity().getSplashViewModel()
    }

    /**
     * Inflated on first access, which is setContentView in onCreate. The unsynchronized lazy
     * relies on all access happening on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * A missing extras bundle, a missing key or a non-Boolean value all give false. Neither
     * companion builder puts this key.
     */
    val explicitLogOut: Boolean
        get() = intent?.extras?.get(KEY_EXPLICIT_LOG_OUT) as? Boolean ?: false

    /**
     * Same fallback to false as explicitLogOut. Both companion builders set this key.
     */
    inline val backgroundSessionTimeout: Boolean
        get() = intent?.extras?.get(KEY_BACKGROUND_SESSION_TIMEOUT) as? Boolean ?: false

    inline val networkSessionTimeout: Boolean
        get() = intent?.extras?.get(KEY_NETWORK_SESSION_TIMEOUT) as? Boolean ?: false


    /**
     * Injected fields stay unset until inject(this) in onCreate, so reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userModelPrefs: UserModelPrefs
    @Inject
    lateinit var datadogConfigRepo: DatadogConfigRepository
    @Inject
    lateinit var clockProvider: ClockProvider
    @Inject
    lateinit var traceManagerFactory: ContextRumTraceManager.Factory
    /**
     * Not injected: both managers are built in onCreate, and their scope names match the scopes
     * that onResume uses for launch_reason.
     */
    lateinit var platformRumTraceManager: ContextRumTraceManager
    lateinit var traceRumTraceManager: ContextRumTraceManager
    @Inject
    lateinit var rumAttributesManager: RumAttributesManager
    @Inject
    lateinit var rumUserManager: RumUserManager
    @Inject
    lateinit var rumActionManager: RumActionManager
    @Inject
    lateinit var loggerManager: LoggerManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splashscreen library requires this call before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        LaunchParameterConfigurator.configureSslParameters(intent)

        // The library re-checks this condition before drawing, so the system splash is dismissed
        // as soon as uiState moves to BrandedSplash or ReadyToNavigate.
        splashScreen.setKeepOnScreenCondition { viewModel.uiState.value == SplashUiState.Loading }
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Must run before the trace managers are created below, because the factory is one of the
        // injected fields.
        getDefaultAppComponentForActivity().inject(this)

        platformRumTraceManager = traceManagerFactory.create("platform")
        traceRumTraceManager = traceManagerFactory.create("trace")

        // The inflated layout contains splash_container, which the BrandedSplash branch later
        // fills.
        setContentView(binding.root)

        PushNotificationUtils.cancelInboxAppOpenNotifications(this)
        AHStatusBarUtil.setStatusBarColor(this, 2131101043)

        // Collectors are attached before initialization, so state changes and navigation events
        // produced by initializeSplashState have an observer.
        setupCollectors()

        // Passes the three intent flags so the view model can choose which navigation event to
        // emit.
        viewModel.run {
            initializeSplashState(
                this@SplashActivity,
                backgroundSessionTimeout,
                networkSessionTimeout,
                explicitLogOut,
            )
        }
    }

    /**
     * Starts launch_view_completed here and stops it in onResume, so that trace measures the time
     * between leaving and returning to this screen.
     */
    override fun onPause() {
        super.onPause()
        platformRumTraceManager.run {
            startTraceWithAttributes(
                traceName = "launch_view_completed",
                attributes = emptyMap()
            )

            stopTraceWithAttributes(
                traceName = "splash_to_auth_prompt",
                attributes = emptyMap()
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // Lowercased so it can match the "cold" branch used for extraAttributes below.
        val launchType = LaunchTypeDetector.launchType.name.lowercase()
        traceRumTraceManager.stopTraceWithAttributes(
            "appstart_to_biometrics", emptyMap()
        )

        traceRumTraceManager.stopTraceWithAttributes("appstart_to_pin", emptyMap())

        traceRumTraceManager.stopTraceWithAttributes(
            "appstart_to_home", mapOf(
                "launch_type" to launchType
            )
        )
        traceRumTraceManager.stopTraceWithAttributes(
            "appstart_to_home_nouserinteraction",
            mapOf(
                "launch_type" to launchType
            )
        )
        platformRumTraceManager.run {
            stopTraceWithAttributes(
                "app_start_to_home_resumed", emptyMap()
            )
            stopTraceWithAttributes(
                "launch_view_completed", emptyMap()
            )
        }

        // True only for a launcher MAIN intent when this activity is the root of its task.
        val firstLaunch = intent?.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && isTaskRoot
        val sampleRate = datadogConfigRepo.getRumSampleRate()
        // Assumes the Application implements ActiveHours; any other type throws
        // ClassCastException. For example, a clock reading of 10500 with lastActiveTime 10000
        // gives a startupTime of 500 ms.
        val startTime = (application as ActiveHours).lastActiveTime
        val startupTime = clockProvider.clock().millis() - startTime
        // The first matching branch wins, so a launcher intent that also carries from_notification
        // is reported as launcher_icon. The action checks are case-sensitive, so only an uppercase
        // NOTIFICATION matches the generic branch. A deep link is reported only when no branch
        // above it matched.
        val reason = when {
            // Launcher icon
            intent?.action == Intent.ACTION_MAIN &&
                    intent.hasCategory(Intent.CATEGORY_LAUNCHER) -> "launcher_icon"
            // Notification
            intent?.extras?.containsKey("from_notification") == true -> "notification"

            // Firebase push notification
            intent?.action?.contains("firebase") == true -> "notification"

            // Messaging notification
            intent?.action?.contains("messaging") == true -> "notification"

            // Generic notification action
            intent?.action?.contains("NOTIFICATION") == true -> "notification"

            // Deep link
            intent?.data != null -> "deep_link"

            else -> "task_resume_or_unknown"
        }
        val launchedFromIcon = firstLaunch

        // The same reason is stored under both trace scopes and as a user attribute, so data from
        // either manager can be grouped by launch reason.
        rumAttributesManager.setScopedAttribute(
            scopeName = "platform",
            attrName = "launch_reason",
            attrValue = reason
        )
        rumAttributesManager.setScopedAttribute(
            scopeName = "trace",
            attrName = "launch_reason",
            attrValue = reason
        )
        rumUserManager.setUserAttributes(mapOf("launch_reason" to reason))
        // Only cold launches add the process age. For example, elapsedRealtime 12300 with a
        // process start of 11100 gives 1200 ms.
        val extraAttributes = when (launchType) {
            "cold" -> {
                mapOf(
                    "app_startup_time" to SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
                )
            }

            else -> emptyMap()
        }
        val baseAttributes = mapOf(
            "rum_sample_rate" to sampleRate,
            "app_start_time" to startTime,
            "duration_ms" to startupTime,
            "launched_from_icon" to launchedFromIcon,
            "launch_type" to launchType
        )
        val initialAttributes = InitializerPerformanceTracer.getTracer().clearAndGetInitializerTimes()
        // Map addition lets the right operand win on duplicate keys, so extraAttributes overrides
        // the initializer times, and both override baseAttributes.
        val attributes = baseAttributes + initialAttributes + extraAttributes

        rumActionManager.recordAction("platform", "launch_view_start", attributes)
        loggerManager.logInfoWithDefaults("[platform] launch_view_start", attributes)
        // Scheme and host are null when the intent has no data URI, as with a plain launcher
        // start.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value, mapOf(
                "screenName" to "Splash Screen",
                "launchUriScheme" to intent?.data?.scheme,
                "launchUriHost" to intent?.data?.host
            )
        )
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            // CREATED keeps this collector running while the activity is stopped and ends it on
            // destroy. collectLatest abandons a state's handling if a newer state arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel
                    .uiState
                    .collectLatest { uiState ->
                        when (uiState) {
                            SplashUiState.Loading -> {
                            }

                            SplashUiState.BrandedSplash -> {
                                val currentFragment = supportFragmentManager.findFragmentById(R.id.splash_container)
                                // Skips the replace when the container already holds the fragment,
                                // for example when the state re-emits or after recreation restores
                                // the fragment.
                                if (currentFragment !is SplashFragment) {
                                    transact {
                                        replace(R.id.splash_container, SplashFragment())
                                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_MATCH_ACTIVITY_OPEN)
                                    }
                                }
                            }

                            SplashUiState.ReadyToNavigate -> {}
                        }
                    }
            }
        }

        lifecycleScope.launch {
            // Navigation is handled only while the activity is resumed, so the next screen is
            // started from the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel
                    .navigationEventsFlow
                    .collectLatest { navEvent ->

                        when (navEvent) {
                            // Each event becomes a landing intent with exactly one flag set to
                            // match why the splash ended.
                            SplashNavigationEvent.NetworkSessionTimeout -> {
                                launchAndFinish(
                                    ActLanding.newIntent(
                                        this@SplashActivity, LandingNavigationParams(
                                            networkSessionTimeout = true
                                        )
                                    )
                                )
                            }

                            SplashNavigationEvent.BackgroundSessionTimeout -> {
                                launchAndFinish(
                                    ActLanding.newIntent(
                                        this@SplashActivity, LandingNavigationParams(
                                            backgroundSessionTimeout = true
                                        )
                                    )
                                )
                            }

                            // Done forwards the logout flag read from this activity's own intent.
                            SplashNavigationEvent.Done -> {
                                launchAndFinish(
                                    ActLanding.newIntent(
                                        this@SplashActivity, LandingNavigationParams(
                                            isExplicitLogout = explicitLogOut
                                        )
                                    )
                                )
                            }
                        }
                    }
            }
        }
    }

    /**
     * Finishing right after the start removes the splash from the back stack, so pressing back on
     * the landing screen does not return here.
     */
    private fun launchAndFinish(intent: Intent) {
        startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle())
        finish()
    }

    companion object : IntentResolver<IntentKey.Splash> {
        const val KEY_NETWORK_SESSION_TIMEOUT = "network_session_timeout"
        const val KEY_BACKGROUND_SESSION_TIMEOUT = "background_session_timeout"
        /**
         * Clear-task together with new-task makes this screen the only activity in its task,
         * dropping whatever was open before.
         */
        override fun getStartIntent(context: Context, key: IntentKey.Splash) = with(key) {
            Intent(context, SplashActivity::class.java).apply {
                putExtra("network_session_timeout", isNetworkSessionTimeout)
                putExtra("background_session_timeout", isBackgroundSessionTimeout)

                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        /**
         * Builds the same intent as getStartIntent without needing an IntentKey, and both flags
         * default to false.
         */
        fun Context.start(
            networkSessionTimeout: Boolean = false,
            backgroundSessionTimeout: Boolean = false
        ) {
            Intent(this, SplashActivity::class.java).apply {
                putExtra("network_session_timeout", networkSessionTimeout)
                putExtra("background_session_timeout", backgroundSessionTimeout)

                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.run {
                startActivity(this)
            }
        }

        /**
         * Only explicitLogOut reads this key.
         */
        private const val KEY_EXPLICIT_LOG_OUT = "explicit_log_out"
    }
}
