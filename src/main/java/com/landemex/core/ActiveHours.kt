package com.landemex.core

import com.landemex.models.datamodel.TopBanksDataModel
import com.welmetor.swagger_v2.ApiModule
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.work.Configuration
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landemex.features.sessiontracker.SessionTracker
import com.landemex.features.sessiontracker.SessionTrackerDataModel
import com.landemex.di.appKoinModule
import com.landemex.features.splash.SplashActivity.Companion.start
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.util.mockData.EspressoConfig
import com.landemex.util.navigationcallbacks.TokenExpirationHandler
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.utils.TestUtil
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.intercepts.utils.InterceptManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.analytics.AnalyticsTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LoggingParamsBase
import com.ralvorio.tracking.utils.toMap
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * The Application. Its onCreate is the startup action's application step; the process-wide
 * instance, the component registry and the legacy state live here.
 */
class ActiveHours :
    LegacyApplication(),
    ComponentManagerProvider,
    LifecycleObserver,
    TokenExpirationHandler,
    AnalyticsTracker,
    SessionTracker.TimeoutListener,
    Configuration.Provider {

    override val componentManager: DefaultComponentManager = DefaultComponentManager()

    /** Clock time of the last start or return to the foreground; the splash measures from it. */
    var lastActiveTime: Long = 0L

    lateinit var activeHoursManager: ActiveHoursManager

    val sessionTracker: SessionTracker by lazy { SessionTracker(this, SessionTrackerDataModel()) }

    /** Volley queue of the legacy requests. */
    lateinit var queue: RequestQueue

    var userModel: AHUserModel = AHUserModel()

    /** Espresso runs put the legacy screens on their canned data. */
    @get:JvmName("getIsEspressoTest")
    val isEspressoTest: Boolean
        get() = TestUtil.isClassAvailable("androidx.test.espresso.Espresso")

    override fun isEspressoTest(): Boolean = isEspressoTest

    /** Config values that espresso runs hand the legacy screens (RetryRequestUtil reads retryAuthError). */
    val espressoConfig = EspressoConfig()

    override fun onCreate() {
        super.onCreate()
        queue = Volley.newRequestQueue(this)
        // The screens that take their view models' arguments from Koin's get() resolve them here;
        // Koin is process-wide, so a second Application in the same process keeps the first start.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@ActiveHours)
                modules(appKoinModule)
            }
        }
        ActiveHoursStartupAction(this, 2).invoke()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        lastActiveTime = System.currentTimeMillis()
    }

    /** The time read by the session check when the next activity starts. */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        SharedPrefsRepositories.getInstance().putLong("last_app_backgrounded_time", System.currentTimeMillis())
    }

    /** A background session that ran out goes back through the splash, which routes to landing. */
    override fun onSessionTimeout() {
        start(backgroundSessionTimeout = true)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(RalvorioWorkerFactory()).build()

    fun isDebugVersion(): Boolean = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun getVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

    fun getImageLoader(): ImageLoader =
        ImageLoader.getInstance().apply {
            if (!isInited) init(ImageLoaderConfiguration.createDefault(this@ActiveHours))
        }

    override fun goToPopLogin(activity: Activity) {
        activity.startActivityForResult(
            getLoginContract().createIntent(activity, Unit),
            TokenExpirationHandler.REQUEST_POP_LOGIN,
        )
    }

    override fun logEvent(event: String) {
        TrackingManagers.getTrackingManager().track(event)
    }

    override fun logEvent(event: AnalyticsEvent, eventParams: LoggingParamsBase?) {
        TrackingManagers.getTrackingManager().track(
            event.value,
            properties = eventParams?.toMap()?.filterValues { it != null }?.mapValues { it.value!! },
        )
    }

    override fun logEventToSegmentAndLogEntries(event: AnalyticsEvent, parameters: LoggingParamsBase?) {
        logEvent(event, parameters)
    }

    override fun logEvent(event: com.landemex.tracking.AnalyticsEvent, eventParams: LoggingParamsBase?) {
        TrackingManagers.getTrackingManager().track(
            event.value,
            properties = eventParams?.toMap()?.filterValues { it != null }?.mapValues { it.value!! },
        )
    }

    override fun logEventToSegmentAndLogEntries(event: com.landemex.tracking.AnalyticsEvent, parameters: LoggingParamsBase?) {
        logEvent(event, parameters)
    }

    override fun logEventGenericErrorWithReason(errorWithReason: String) {
        LoggerManagers.getManager().logWarningTo(errorWithReason, LoggerType.LOCAL)
    }

    companion object {
        @get:JvmName("instanceOrThrow")
        lateinit var instance: ActiveHours

        @JvmStatic
        fun getInstance(): ActiveHours = instance

        @JvmStatic
        fun getContext(): Context = instance.applicationContext

        @JvmStatic
        fun getInterceptManager(): AHInterceptManager = InterceptManager.getInstance()

        private val topBanksModelLazy by lazy { TopBanksDataModel(ApiModule.nativeApi, ApiModule.serializer) }

        @JvmStatic
        fun getTopBanksModel(): TopBanksDataModel = topBanksModelLazy
    }
}
