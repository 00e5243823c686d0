/*
 * Registers loggers, configuration sources, analytics trackers, push handlers and the
 * authentication service into shared platform singletons, then starts Platform with the app
 * context. The steps run in a fixed order inside one try. An exception from any step skips
 * everything after it, including Platform.initialize, and is logged locally, or rethrown only when
 * isDebug is true. In tests the Datadog logger, configuration sources and trackers are skipped.
 * The Timber debug logger is added only when isDebug is true. Push handling, the authentication
 * service and the core logger bridge are set up in every case.
 */
package com.landemex.core.init

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.landemex.core.init.datadog.DatadogInitializer
import com.landemex.di.getDefaultAppComponentForContext
import com.landemex.util.AMSManager
import com.welmetor.v2.ApiModule
import com.braze.Braze
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceInitializer
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.logging.CoreLoggerInitializer
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryInitializer
import com.ralvorio.core.sources.userprefs.UserModelPrefsInitializer
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.TestUtil
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.platform.Platform
import com.ralvorio.platform.services.analytics.AnalyticsSessionManagers
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.authentication.AuthenticationServiceManagers
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.logger.LoggerManagerBridge
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerNames
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.push.PushNotificationHandlingManagers
import com.ralvorio.support.zendesk.suncochat.SuncoPushNotificationHandler
import com.ralvorio.tools.analytics.AmplitudeAnalyticsSessionManager
import com.ralvorio.tools.authentication.nativeapi.NativeApiAuthenticationServiceModule
import com.ralvorio.tools.analytics.adjust.AdjustTrackers
import com.ralvorio.tools.analytics.segment.SegmentAnalyticsTracker
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tools.configuration.ConfigurationSources
import com.ralvorio.tools.configuration.firebase.getFirebaseConfigurationSource
import com.ralvorio.tools.configuration.optimizely.getOptimizelyConfigurationSource
import com.ralvorio.tools.logger.datadog.DatadogLogger
import com.ralvorio.tools.logger.datadog.DatadogLoggers
import com.ralvorio.tools.logger.datadog.datadogLoggerName
import com.ralvorio.tools.logger.timber.TimberLogger
import com.ralvorio.tools.logger.timber.loggerName
import com.ralvorio.tools.push.PushTokenManagerInitializer
import com.ralvorio.tools.push.braze.BrazePushNotificationHandlers
import com.ralvorio.tools.push.braze.BrazeSilentPushHandler
import com.ralvorio.tracking.performance.InitializerPerformanceTracer
import timber.log.Timber
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

@Keep
class PlatformInitializer : Initializer<Unit> {

    @Suppress("TooGenericExceptionCaught")
    override fun create(context: Context) {
        try {
            InitializerPerformanceTracer.getTracer().trackDuration("init_platform") {
                // Loggers come first so that the catch below, and the later steps, already have a
                // LoggerManager with its loggers attached.
                setUpLoggerManager()
                setUpConfigurationManager(context)
                // Trackers are added before push setup, which fetches the same tracking manager to
                // record push events.
                setUpTrackingManager(context)
                setUpPushNotificationHandlerManager(context)
                setUpAuthenticationServiceManager()
                // Platform.initialize runs last, after loggers, configuration sources, trackers,
                // push handlers and the authentication service are registered.
                InitializerPerformanceTracer.getTracer().trackDuration("init_platform_start") {
                    // Platform receives its inputs as a map, with the Android context under the
                    // "context" key.
                    Platform.initialize(mapOf("context" to context))
                }
            }
        } catch (exception: Exception) {
            if (isDebug) { // For debugging crash early
                throw exception
            }
            // A failure here is only recorded with LoggerType.LOCAL. Startup carries on without
            // whatever steps had not run yet.
            LoggerManagers.getManager()
                .logDebugException(exception, "Platform.start() failed and threw an exception", LoggerType.LOCAL)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> =
        mutableListOf(
            SharedPrefsRepositoryInitializer::class.java,
            DeviceInfoSourceInitializer::class.java,
            UserModelPrefsInitializer::class.java,
            PushTokenManagerInitializer::class.java,
            DatadogInitializer::class.java
        )

    private fun setUpConfigurationManager(context: Context) {
        if (TestUtil.isRunningInTest) return

        InitializerPerformanceTracer.getTracer().trackDuration("init_configuration_management") {
            // The A/B experiment attributes are read once, through value, at the moment the source
            // is built.
            val optimizelySource = ConfigurationSources.getOptimizelyConfigurationSource(
                sharedPrefsRepository = SharedPrefsRepositories.getInstance(),
                userModelPrefs = UserModelPrefsModule.getInstance(),
                deviceInfoSource = DeviceInfoSourceModule.getInstance(),
                abExperimentTracker = SharedPrefsRepositories.abExperimentUserAttributes.value
            )
            // The Optimizely source is added before the Firebase source, and both go to the same
            // configuration manager.
            ConfigurationManagement.getManager().addSource(optimizelySource)
            val firebaseSource = ConfigurationSources.getFirebaseConfigurationSource()
            ConfigurationManagement.getManager().addSource(firebaseSource)
        }
    }

    private fun setUpLoggerManager() {
        if (!TestUtil.isRunningInTest) {
            InitializerPerformanceTracer.getTracer().trackDuration("init_datadog_logger") {
                // An existing DatadogLoggers.datadogLogger is reused if one is set. Otherwise a
                // new one is built and stored there, so later lookups get this same instance.
                LoggerManagers.getManager().addLogger(
                    DatadogLoggers.datadogLogger ?: DatadogLogger(
                        LoggerNames.datadogLoggerName,
                        UserModelPrefsModule.getInstance(),
                        DeviceInfoSourceModule.getInstance()
                    ).also { DatadogLoggers.datadogLogger = it }
                )
            }
        }
        if (isDebug) {
            // Timber is planted only together with the TimberLogger, so Timber output appears only
            // in debug.
            Timber.plant(Timber.DebugTree())
            LoggerManagers.getManager().addLogger(TimberLogger(LoggerNames.loggerName))
        }
        // The bridge is set even in tests, so core logging always goes through LoggerManagers.
        CoreLoggerInitializer.logger = LoggerManagerBridge()
    }

    private fun setUpPushNotificationHandlerManager(context: Context) {
        InitializerPerformanceTracer.getTracer().trackDuration("init_push_notification_handling_managers") {
            val initializer = PushNotificationHandlingManagersInitializer()
            val braze = Braze.getInstance(context)
            val trackingManager = TrackingManagers.getTrackingManager()
            // Injection must happen before referralSilentPushReceiver is read on the next line.
            context.getDefaultAppComponentForContext().inject(initializer)
            // The referral receiver is the only silent-push handler passed to the Braze push
            // handler.
            val silentPushHandlers = mutableListOf<BrazeSilentPushHandler>(initializer.referralSilentPushReceiver)
            PushNotificationHandlingManagers.defaultManager
                .addHandler(BrazePushNotificationHandlers.getBrazePushNotificationHandler(silentPushHandlers))
            // Both the Braze handler and the Sunco handler go to the same default manager, in this
            // order.
            PushNotificationHandlingManagers.defaultManager.addHandler(SuncoPushNotificationHandler())
            // Every Braze push event is passed to trackPushEvent with the tracking manager
            // captured above.
            braze.subscribeToPushNotificationEvents { event -> initializer.trackPushEvent(event, trackingManager) }
        }
    }

    private fun setUpAuthenticationServiceManager() {
        // The app's NativeApi is built after the platform starts (its client waits on NetworkInitializer, which runs
        // after this one), so the service is given one that hands each call on to it when the call is made.
        val nativeApi = Proxy.newProxyInstance(NativeApi::class.java.classLoader, arrayOf(NativeApi::class.java)) { _, method, args ->
            try {
                // ApiModule.nativeApi is read anew on each call, so any call made after it is set
                // reaches it. Methods without parameters get null args, which orEmpty turns into
                // an empty array.
                method.invoke(ApiModule.nativeApi, *args.orEmpty())
            } catch (exception: InvocationTargetException) {
                // The InvocationTargetException wrapper is removed, so callers see the exception
                // the real NativeApi method threw.
                throw exception.targetException
            }
        } as NativeApi
        // The module is given the forwarding NativeApi before its service is handed to the manager
        // on the next line.
        NativeApiAuthenticationServiceModule.init(nativeApi, AMSManager, DeviceInfoSourceModule.getInstance())
        AuthenticationServiceManagers.manager.init(NativeApiAuthenticationServiceModule.service)
    }

    private fun setUpTrackingManager(context: Context) {
        if (TestUtil.isRunningInTest) return

        InitializerPerformanceTracer.getTracer().trackDuration("init_tracking_managers") {
            val userModelPrefs = UserModelPrefsModule.getInstance()
            // userIdProvider reads userId on each call, so a user id set after startup still
            // reaches Segment.
            TrackingManagers.getTrackingManager().addTracker(
                SegmentAnalyticsTracker(
                    name = TrackerNames.getSegmentTrackerName(),
                    contextProvider = { context },
                    userIdProvider = { userModelPrefs.userId }
                )
            )
            // Adjust uses the JSON serializer held by NetworkModule.
            TrackingManagers.getTrackingManager().addTracker(
                AdjustTrackers.getAdjustTracker(
                    deviceInfoSource = DeviceInfoSourceModule.getInstance(),
                    appContext = context,
                    sharedPrefsRepository = SharedPrefsRepositories.getInstance(),
                    userModelPrefs = userModelPrefs,
                    jsonSerializer = NetworkModule.jsonSerializer
                )
            )
            AnalyticsSessionManagers.sessionManager = AmplitudeAnalyticsSessionManager()
        }
    }

    /**
     * The getter returns false, so failures in create are logged rather than rethrown, and Timber
     * is not planted.
     */
    val isDebug: Boolean
        get() = false
}
