/*
 * Sets up the Adjust SDK on initialize, using a context, an app token and attribution listeners.
 * sendEvent maps each supported event name to an Adjust event token and drops all other events. It
 * adds hashed email and phone as partner parameters when they are available, and the user and
 * device ids as callback parameters. Screen and property updates are ignored. The tracking
 * manager, deep link repository and attribution data source are exposed for this tracker's
 * listeners to use.
 */
package com.ralvorio.tools.analytics.adjust

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.extensions.sha256Hex
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.Tracker
import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.attribution.AttributionDataSource
import com.ralvorio.tracking.models.AnalyticsEvent

class AdjustTracker(
    override val name: TrackerName,
    private val userModelPrefs: UserModelPrefs,
    private val deviceInfoSource: DeviceInfoSource,
    val trackingManager: TrackingManager,
    val deepLinkHandlerRepository: DeepLinkHandlerRepository,
    val attributionDataSource: AttributionDataSource
): Tracker {

    companion object {
        const val initialValue = 0
    }

    /**
     * Guards initialize, so each instance sets up the SDK at most once.
     */
    private var initialized = false

    override fun setScreen(screen: String) = Unit
    override fun setProperties(properties: Map<String, Any>?) {
    }

    /**
     * A repeat call returns Success(false) and leaves the SDK untouched, while the first call
     * returns Success(true).
     */
    override fun initialize(options: Map<String, Any?>): LifecycleResult = if (initialized) {
        LifecycleResult.Success(false)
    } else {
        // options must hold a Context under the context key, or this throws before anything is set
        // up.
        val context = options["context"] as? Context? ?: throw IllegalStateException("Must pass in context to AdjustTracker options")
        // A stored token takes precedence over the bundled one
        val adjustAppToken = SharedPrefsRepositories.getInstance().getString("adjustAppToken", null) ?: "YOUR_ADJUST_APP_TOKEN"
        val config = AdjustConfig(context, adjustAppToken, "production")
        // Attribution changes and deferred deep links each get their own listener instance, both
        // bound to this tracker.
        config.setOnAttributionChangedListener(AdjustAttributionListener(this))
        config.setOnDeferredDeeplinkResponseListener(AdjustAttributionListener(this))
        Adjust.initSdk(config)
        initialized = true
        LifecycleResult.Success(true)
    }

    override suspend fun sendEvent(name: String, options: Map<String, Any>?) {
        // Only events with an Adjust event token are sent
        val token = when(name) {
            AnalyticsEvent.EventRegistrationComplete.value -> "4fevr1"
            AnalyticsEvent.EventActivationSuccess.value -> "od2o5a"
            AnalyticsEvent.EventFirstActivation.value -> "wels0s"
            AnalyticsEvent.EventSignupAccountCreated.value -> "e7zbgu"
            AnalyticsEvent.EarlyPayReroutePaycheckStepCompleted.value -> "wf7ib5"
            AnalyticsEvent.EarlyPaySetupCompleteMPO.value -> "wjbahh"
            AnalyticsEvent.EarlyPaySetupCompleteSplitFunnel.value -> "rvleb7"
            AnalyticsEvent.UserStartedLivePaySetup.value -> "l9ii9f"
            AnalyticsEvent.UserCompletedLivePayCashOutRegistration.value -> "f9qnim"
            else -> return
        }

        val event = AdjustEvent(token)

        // A blank email is never hashed, and a hashing failure caught by Try leaves the parameter
        // out.
        val hashedEmail = userModelPrefs.email.takeIf { it.isNotBlank() }?.let { Try { it.sha256Hex() }.getOrNull() }
        if (!hashedEmail.isNullOrBlank()) event.addPartnerParameter("email_hashed", hashedEmail)

        // Only a username that parses as a Long is hashed as a phone. For example, 12345 is
        // hashed, while a name with letters, or a digit string beyond the Long range, is skipped.
        val hashedPhone = userModelPrefs.username.takeIf { it.isNotBlank() && it.toLongOrNull() != null }?.let { Try { it.sha256Hex() }.getOrNull() }
        if (!hashedPhone.isNullOrBlank()) event.addPartnerParameter("phone_hashed", hashedPhone)

        // The user and device ids are added to every event that gets this far, whatever the
        // hashing outcome.
        event.addCallbackParameter("userId", userModelPrefs.userId)
        event.addCallbackParameter("deviceId", deviceInfoSource.getUuid())

        Adjust.trackEvent(event)
    }
}
