/*
 * Sets up Segment with Braze, Amplitude and Firebase integrations, then sends app events, screens
 * and user traits through it. initialize must run first. It builds the Analytics client and
 * installs it as the Segment singleton, and only then sets the shared SegmentTracker.initialized
 * flag that sendEvent and setScreen check. Integration-ready callbacks later pass the push token
 * to Braze and set up Amplitude, while Firebase gets user properties directly. sendEvent runs each
 * allowed event through an EventFilter that is built once; the filter can drop the event or strip
 * its properties before it is tracked.
 */
package com.ralvorio.tools.analytics.segment

import android.content.Context
import android.os.Build
import com.amplitude.api.AmplitudeClient
import com.braze.Braze
import com.braze.support.BrazeLogger
import com.google.android.gms.tasks.TaskExecutors
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.extensions.getVersionCode
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.extensions.toLinkedHashMap
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.analytics.Tracker
import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.tools.analytics.segment.eventfilter.EventFilter
import com.ralvorio.tools.analytics.segment.eventfilter.EventFilterDataModel
import com.ralvorio.tools.analytics.segment.middleware.AppLifecycleMiddleware
import com.ralvorio.tools.push.PushTokenManager
import com.ralvorio.tools.push.PushTokenManagerModule
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsUserTraits
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.android.integrations.amplitude.AmplitudeIntegration
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration

/**
 * Segment analytics implementation of [Tracker].
 */
class SegmentAnalyticsTracker(
    override val name: TrackerName,
    private val contextProvider: () -> Context,
    private val userIdProvider: () -> String?
) : Tracker {
    /**
     * Guards initialize for this instance only. The other methods read the shared
     * SegmentTracker.initialized instead.
     */
    private var isInitialized: Boolean = false

    override fun initialize(params: Map<String, Any?>): LifecycleResult {
        // A repeat call does nothing and returns Success(false). The flag is set only at the end,
        // so a call that threw partway leaves it false and the next call runs setup again.
        if (isInitialized) return LifecycleResult.Success(false)

        val context = contextProvider()
        // Shadows the provider with the user id it returns, read once here. It may be null and is
        // reused for Firebase and identify below.
        val userIdProvider = userIdProvider()
        val pushTokenManager = PushTokenManagerModule.getInstance()

        // This threshold is above every android.util.Log priority, so no Braze message reaches the
        // log.
        BrazeLogger.logLevel = Int.MAX_VALUE

        // The lambda looks up the device id on each call instead of capturing it now.
        NetworkModule.fallbackUserIdProvider = { DeviceInfoSourceModule.getInstance().getDeviceId() }

        val analytics = Analytics.Builder(context, "YOUR_SEGMENT_WRITE_KEY")
            .logLevel(Analytics.LogLevel.NONE)
            .trackApplicationLifecycleEvents()
            .useSourceMiddleware(AppLifecycleMiddleware(context.applicationContext))
            .use(AppboyIntegration.FACTORY)
            .use(AmplitudeIntegration.FACTORY)
            .use(FirebaseIntegration.FACTORY)
            .build()

        SegmentTracker.analytics = analytics

        // Runs when Segment reports the Braze integration ready. The saved token goes to Braze at
        // once if it is not blank. A fresh token is then fetched from Firebase Messaging and
        // compared with that saved value in onPushTokenFetched; all listeners run on the main
        // thread.
        analytics.onIntegrationReady<Braze>(AppboyIntegration.FACTORY.key()) {
            val token = pushTokenManager.getRegistrationId()
            if (token.isNotBlank()) {
                Braze.getInstance(context).registeredPushToken = token
            }
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { onPushTokenFetched(it, token, pushTokenManager, context) }
                .addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                    // Failure and cancellation are only logged locally, and the saved token stays
                    // as it is.
                    LoggerManagers.getManager()
                        .logDebugException(it, "[INFO] Braze Setup: Push token failure received.", LoggerType.LOCAL)
                }
                .addOnCanceledListener(TaskExecutors.MAIN_THREAD) {
                    LoggerManagers.getManager().logDebugTo("[INFO] Braze Setup: Push token cancel received.", LoggerType.LOCAL)
                }
        }

        // Read once and shared by the Amplitude callback, the Firebase properties and the identify
        // check, so all of them see the same values.
        val deviceId = DeviceInfoSourceModule.getInstance().getDeviceId()
        val encryptedStaticDeviceId = DeviceInfoSourceModule.getInstance().getAlphanumericStaticDeviceIdHash()

        analytics.onIntegrationReady<AmplitudeClient>(AmplitudeIntegration.FACTORY.key()) { amplitude ->
            amplitude.enableLogging(false)
            amplitude.setDeviceId(deviceId)
            val preferences = SharedPrefsRepositories.getInstance()
            // The install event is tracked, and amplitude_sdk_ready set to true, only when
            // should_fire_app_install is true; a missing value counts as false.
            if (preferences.getBoolean("should_fire_app_install", false)) {
                preferences.putBoolean("amplitude_sdk_ready", true)
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                analytics.track(
                    "Application Installed",
                    Properties().putValue("version", packageInfo.versionName)
                        .putValue("build", getVersionCode(context).toString())
                )
            }
        }

        // Makes this client the one Analytics.with returns in sendEvent and setScreen. The shared
        // flag is set only after this, so those methods never reach Analytics.with before the
        // singleton exists.
        Analytics.setSingletonInstance(analytics)
        SegmentTracker.initialized.set(true)

        // notify firebase of user id change
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Firebase returns the id asynchronously, so this listener may run after initialize has
        // returned.
        firebaseAnalytics.appInstanceId.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { appInstanceId ->
            // Records the Firebase instance id; a blank one is ignored.
            if (!appInstanceId.isNullOrBlank()) {
                firebaseAnalytics.setUserProperty(AnalyticsUserTraits.FirebaseAnalyticsAppInstanceId.value, appInstanceId)
                SharedPrefsRepositories.getInstance().putString("firebase_instance_id", appInstanceId)
            }
        }
        // A null user id skips setUserId, so Firebase keeps whatever user id it already had.
        userIdProvider?.let {
            firebaseAnalytics.setUserId(it)
        }
        // These properties are set on every initialize, whether or not the identify check below
        // passes.
        firebaseAnalytics.setUserProperty(AnalyticsUserTraits.RalvorioBuild.value, getVersionCode(context).toString())
        firebaseAnalytics.setUserProperty(AnalyticsUserTraits.DeviceId.value, deviceId)
        firebaseAnalytics.setUserProperty(AnalyticsUserTraits.RalvorioVersion.value, context.getVersionName())
        firebaseAnalytics.setUserProperty(AnalyticsUserTraits.OsVersion.value, Build.VERSION.RELEASE)
        firebaseAnalytics.setUserProperty(AnalyticsUserTraits.EncryptedStaticDeviceId.value, encryptedStaticDeviceId)

        // A method reference, so the network layer reads the anonymous id from SegmentTracker each
        // time it asks.
        NetworkModule.anonymousUserIdProvider = SegmentTracker::getAnonymousUserId

        // send device info only if either device id or ralvorio version differ from the last send
        val ralvorioVersion = context.getVersionName()
        val preferences = SharedPrefsRepositories.getInstance()
        // A missing stored value becomes an empty string, so the first launch with a non-blank
        // version and device id always identifies. For example, stored "1.0" and current "1.1"
        // with the same device id also identify.
        val lastKnownRalvorioVersion =
            preferences.getString("identifyAnalyticsRalvorioVersion") ?: ""
        val lastKnownDeviceId =
            preferences.getString("identifyAnalyticsDeviceId") ?: ""

        // If the version or the device id is blank, identify is skipped and the stored values stay
        // untouched.
        if (ralvorioVersion.isNotBlank() && deviceId.isNotBlank() &&
            (ralvorioVersion != lastKnownRalvorioVersion || deviceId != lastKnownDeviceId)
        ) {
            // The values are saved before identify runs, so a later launch with the same values
            // skips identify even if this identify throws.
            preferences.putString("identifyAnalyticsRalvorioVersion", ralvorioVersion)
            preferences.putString("identifyAnalyticsDeviceId", deviceId)

            val deviceInfo = Traits().apply {
                put(AnalyticsUserTraits.RalvorioVersion.value, ralvorioVersion)
                put(AnalyticsUserTraits.DeviceId.value, deviceId)
                put(AnalyticsUserTraits.EncryptedStaticDeviceId.value, encryptedStaticDeviceId)
            }
            SegmentTracker.identify(userIdProvider, deviceInfo, context)
        }

        isInitialized = true
        return LifecycleResult.Success(true)
    }

    /**
     * A fetched push token that differs from the stored one is stored with the app version and
     * registered with Segment, Braze and Adjust; an unchanged or blank token is only logged.
     */
    private fun onPushTokenFetched(
        fetchedToken: String?,
        storedToken: String,
        pushTokenManager: PushTokenManager,
        context: Context
    ) {
        val logger = LoggerManagers.getManager()
        if (fetchedToken.isNullOrBlank()) {
            logger.logInfo("[INFO] Braze Setup: Received null push token when fetching new value", emptyList())
        } else if (fetchedToken == storedToken) {
            logger.logDebug("[INFO] Braze Setup: Push token success received but not changed.", emptyList())
        } else {
            logger.logInfo("[INFO] Braze Setup: Push token updated but was not communicated", emptyList())
            pushTokenManager.saveRegistrationId(fetchedToken)
            PushTokenManager.registerPushToken(context, fetchedToken)
        }
    }

    override suspend fun sendEvent(eventName: String, eventProperties: Map<String, Any>?) {
        val context = contextProvider()
        // While the shared flag is false, events are dropped without being stored.
        if (SegmentTracker.initialized.get()) {
            if (eventName !in SegmentTracker.trackedEventNames) {
                return // skipped event, do not log
            }

            // Copied so that filtering never changes the caller's map; null stays null.
            var properties = eventProperties?.toMutableMap()
            // Filters run only on non-empty properties. Null or empty properties skip them, and
            // the event is tracked with no properties.
            if (!properties.isNullOrEmpty()) {
                (SegmentTracker.eventFilter
                    ?: EventFilter(EventFilterDataModel.eventFilterData).also {
                        // Built from EventFilterDataModel.eventFilterData on first use and reused
                        // afterwards through SegmentTracker.eventFilter.
                        SegmentTracker.eventFilter = it
                    }).let {
                    // if a joined filter exists for the event and all conditions match, skip
                    val hasJoinedFilterMatch = it.propertyValueFilters[eventName]
                        ?.predicates
                        ?.any { joinedFilter ->
                            // for each joined filter, we stream all property:values to match
                            joinedFilter.conditions
                                .all { entry ->
                                    val propertyName = entry.key
                                    val allPropertyValuesToCheck = entry.value

                                    // A predicate matches only when every condition's property is
                                    // present and matches. The event is dropped when any of its
                                    // predicates matches, and a predicate with no conditions
                                    // always matches because all() of nothing is true.
                                    val propertyValue = properties?.get(propertyName)

                                    // in the conditions list, there can be a match with the
                                    // toInt() for [propertyValue] or as [propertyValue]
                                    propertyValue?.let {
                                        // Each condition value is parsed as a Double, truncated to
                                        // Int and compared with the property value. If none
                                        // matches, the property value is looked up in the list as
                                        // is. Example: condition "3.9" gives 3 and matches an Int
                                        // 3 property, while a Long 3 can match only through
                                        // contains.
                                        allPropertyValuesToCheck.any { conditionPropValue ->
                                            conditionPropValue.toString().toDoubleOrNull()?.toInt() == propertyValue
                                        } || allPropertyValuesToCheck.contains(propertyValue)
                                    } ?: false // no value to use in checks
                                }
                        } ?: false

                    // [hasJoinedFilterMatch] tells us if join match has been hit
                    // if no join match is found, and there is a keySet-filter
                    // filter the keys based on the column set in the config
                    if (hasJoinedFilterMatch) properties = null
                    else if (!hasJoinedFilterMatch) it.propertyNameFilters[eventName]?.let { propertyNameFilter ->
                        properties = properties?.filterKeys { key ->
                            !propertyNameFilter.properties.contains(key)
                        }?.toMutableMap()
                    }
                }

                // Without a joined match, keys listed in the event's name filter were removed
                // above. properties is null only after a joined match, so the whole event is
                // dropped; a filter that removes every key leaves an empty map that is still
                // tracked.
                if (properties == null) {
                    return
                }
            }

            val trackProperties = Properties().apply {
                properties?.let {
                    // The LoggingParamsBaseType key is never forwarded, whether or not filters
                    // ran.
                    putAll(it.filterKeys { key -> key != "LoggingParamsBaseType" }.toLinkedHashMap())
                }
            }
            Analytics.with(context.applicationContext).apply {
                track(eventName, trackProperties)
                // This event is flushed at once instead of waiting for Segment's batch.
                if (eventName == AnalyticsEvent.UserRequestedCashout.value) {
                    flush()
                }
            }
        }
    }

    override fun setScreen(screenName: String) {
        // delegate to segment as well
        val context = contextProvider()
        if (SegmentTracker.initialized.get()) {
            Analytics.with(context.applicationContext).screen(screenName)
        }
        // Segment gets the screen only after initialize, but the default Amplitude instance logs
        // the screen name as an event on every call.
        com.amplitude.api.Amplitude.getInstance().logEvent(screenName)
    }

    override fun setProperties(properties: Map<String, Any>?) {
        // delegate to segment as well
        val traits = Traits()
        // Null properties give empty traits, and identify still runs with them.
        properties.orEmpty().entries.forEach {
            traits.put(it.key, it.value)
        }
        // Passes null as the user id, unlike initialize, which passes the provider's id.
        SegmentTracker.identify(null, traits, contextProvider())
    }
}
