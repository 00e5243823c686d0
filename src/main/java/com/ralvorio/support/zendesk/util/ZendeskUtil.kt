/*
 * Registers this device for Zendesk push, sets the Zendesk identity from the user's stored
 * details, remembers the last screen context the app reported, and opens the feedback screen.
 * updateZendeskIdentity reads UserModelPrefs and DeviceInfoSource each time it runs, so it uses
 * whatever they hold at call time.
 */
package com.ralvorio.support.zendesk.util

import android.app.Activity
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.push.PushTokenManager
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.Zendesk

class ZendeskUtil(private val userModelPrefs: UserModelPrefs,
                  private val deviceInfoSource: DeviceInfoSource,
                  internal val pushTokenManager: PushTokenManager) {

    /**
     * Starts empty and holds only the value from the latest logLastScreen call, since each call
     * overwrites it.
     */
    var lastScreenContext = ""

    /**
     * If the Zendesk provider or its push provider is null, push registration is skipped, but the
     * identity is still set at the end.
     */
    fun updateZendeskIdentity() {
        val zendeskProvider = Zendesk.INSTANCE.provider()

        // Registration is asynchronous, and both callbacks only write a local log. The identity
        // below is set without waiting for either callback.
        zendeskProvider?.pushRegistrationProvider()?.apply {
            registerWithDeviceIdentifier(deviceInfoSource.getUuid(), object : ZendeskCallback<String?>() {
                override fun onSuccess(result: String?) {
                    LoggerManagers.getManager().logDebugEvent(
                        "GCM Init Good.",
                        mapOf("message" to result.orEmpty()),
                        LoggerType.LOCAL)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    LoggerManagers.getManager().run {
                        logWarningWithParams("GCM Init Fail.",
                            listOf(LoggerType.LOCAL),
                            mapOf("message" to errorResponse.e()))
                    }
                }

            })
        }

        val email = userModelPrefs.email
        // A blank part collapses: an empty first name with last name "Lee" gives " Lee", which
        // trims to "Lee". When both are empty the result is "", and the name identifier below is
        // skipped.
        val name = (userModelPrefs.firstName + " " + userModelPrefs.lastName).trim()

        // A non-empty userId gets an identity carrying the stored email and, when present, the
        // name. Otherwise a bare AnonymousIdentity with no identifiers is used.
        val identity: Identity =
              if (userModelPrefs.userId.isNotEmpty()) with(AnonymousIdentity.Builder()) {
                    withEmailIdentifier(email)
                    if (name.isNotBlank()) withNameIdentifier(name)
                    build()
                } else AnonymousIdentity()

        Zendesk.INSTANCE.setIdentity(identity)
    }

    /**
     * Stores the context first and then writes a verbose local log entry.
     */
    fun logLastScreen(screenContext: String) {
        lastScreenContext = screenContext

        LoggerManagers.getManager().logVerboseEvent("Logging last screen context",
                                               mapOf("context" to screenContext),
                                               LoggerType.LOCAL)
    }

    /** Opens the feedback screen with the texts and tags the caller's screen chose. */
    fun launchSubmitFeedback(activity: Activity, shareFeedbackDto: ShareFeedbackDto) {
        // The DTO fields are passed to Feedback by position, so reordering either side can swap
        // texts of the same type without a compile error.
        val key = with(shareFeedbackDto) {
            IntentKey.Support.Feedback(
                title,
                questionTitle,
                questionDescription,
                ctaText,
                messageSentTitle,
                messageSentDescription,
                icon,
                reasonForContactOptions,
                tags
            )
        }
        // The same activity is used both to resolve the intent through the navigator and to start
        // it.
        activity.startActivity(RoutingComponent.getNavigator().resolveIntent(activity, key))
    }

    enum class Environment {
        Sandbox, Production
    }
}
