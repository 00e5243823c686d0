/*
 * Intercepts Segment track events before they go further down the chain. "Application Opened"
 * events get the permission attributes from AHTrackingUtil merged into their properties.
 * "Application Installed" events are forwarded only when two shared-preference flags are both
 * true; otherwise they are dropped and flags are set marking the install as pending and the
 * Firebase instance id as due to send. Every other payload passes through unchanged.
 */
package com.ralvorio.tools.analytics.segment.middleware

import android.content.Context
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.tracking.AHTrackingUtil
import com.segment.analytics.Middleware
import com.segment.analytics.integrations.TrackPayload

/**
 * AppLifecycleMiddleware which can act as a global transformation.
 *
 * @property applicationContext The app application context
 */
internal class AppLifecycleMiddleware(private val applicationContext: Context) : Middleware {
    override fun intercept(chain: Middleware.Chain?) {
        chain ?: return

        val chainPayload = chain.payload()

        val trackPayload = chainPayload as? TrackPayload
        // Payloads that are not track events have no event name, so they are forwarded as they
        // are; the return stops them from being forwarded a second time below.
        val eventName = trackPayload?.event() ?: run {
            chain.proceed(chainPayload)
            return
        }

        when (eventName) {
            "Application Opened" -> {
                val properties = AHTrackingUtil.getPermissionAttributes(applicationContext)

                // The permission attributes are added to the payload's own properties map
                val payloadProperties = trackPayload.properties().apply {
                    for ((key, value) in properties) {
                        put(key, value)
                    }
                }

                // The payload is rebuilt with the merged map, so a permission key overwrites any
                // property of the same name.
                val trackPayloadBuilder = trackPayload.toBuilder().properties(payloadProperties)
                chain.proceed(trackPayloadBuilder.build())
            }

            "Application Installed" -> {
                val shouldFireInstall = SharedPrefsRepositories.getInstance().getBoolean("should_fire_app_install", false)
                // If either flag is false, chain.proceed is never called, so this install event
                // goes no further.
                if (shouldFireInstall && SharedPrefsRepositories.getInstance().getBoolean("amplitude_sdk_ready", false)) {
                    // Clearing the flag means the next install event is held back again until
                    // something sets it to true.
                    SharedPrefsRepositories.getInstance().putBoolean("should_fire_app_install", false)
                    chain.proceed(chainPayload)
                } else {
                    SharedPrefsRepositories.getInstance().putBoolean("should_fire_app_install", true)
                    SharedPrefsRepositories.getInstance().putBoolean("should_send_firebase_instance_id_key", true)
                }
            }
            else -> chain.proceed(chainPayload)
        }
    }
}
