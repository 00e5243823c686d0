/*
 * Binds to a Custom Tabs provider and, once connected, warms it up, opens a session with a shared
 * callback and publishes the session and callback through AuthSessionHolder. bindCustomTabsService
 * picks the provider package, stores its name and launch mode in AuthSessionHolder, then binds;
 * the connection object receives the client asynchronously. The cached client gates rebinding:
 * while it is set, bind calls do nothing, and a disconnect clears it along with the holder's
 * session and package name.
 */
package com.ralvorio.authentication.util

import android.content.ComponentName
import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.customtabs.UslCustomTabsCallback
import com.ralvorio.tools.session.AuthSessionHolder
import com.google.androidbrowserhelper.trusted.TwaProviderPicker

/**
 * Coordinates Custom Tabs service lifecycle for the auth module.
 */
class CustomTabsServiceCoordinator(
        private val logger: LoggerManager,
        trackingManager: TrackingManager,
        authenticationConfigVars: AuthenticationConfigVars,
        authenticationConstants: AuthenticationConstants
) {

    /**
     * Set on connect and cleared on disconnect; while it is non-null, a later bind call is
     * skipped.
     */
    private var customTabsClient: CustomTabsClient? = null
    /**
     * One callback instance serves every session from this coordinator and is the one published to
     * AuthSessionHolder.
     */
    private val callback =
            UslCustomTabsCallback(
                    logger,
                    authenticationConfigVars.isUslIntensiveLoggingEnabled,
                    trackingManager,
                    Uri.parse(authenticationConstants.issuerUrl),
            )

    private val cctConnection =
        object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                    componentName: ComponentName,
                    customTabsClient: CustomTabsClient
            ) {
                this@CustomTabsServiceCoordinator.customTabsClient = customTabsClient

                // Warm up the connected service; failures are ignored.
                customTabsClient.warmup(0L)

                // Create and store the session
                val client = this@CustomTabsServiceCoordinator.customTabsClient
                // If newSession returns null, nothing is stored in AuthSessionHolder and no
                // message channel is requested.
                val session: CustomTabsSession? = client?.newSession(callback)
                if (session == null) {
                    logMessage("Failed to create custom tabs session")
                    return
                }
                AuthSessionHolder.userProfile = session
                AuthSessionHolder.customTabsCallback = callback

                logMessage(
                        "CustomTabs session created and stored successfully"
                )

                // Uses the same issuer URL that was given to the callback.
                val relationshipValidationSucceeded =
                    session.requestPostMessageChannel(Uri.parse(authenticationConstants.issuerUrl))

                // A false result is only logged; the session stays stored.
                if (!relationshipValidationSucceeded) {
                    logMessage(
                            "Failed to validate relationship")
                }
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                logMessage(
                        "CustomTabs service disconnected - clearing session and package name"
                )
                // Clearing the client lets the next bindCustomTabsService call rebind.
                customTabsClient = null
                AuthSessionHolder.userProfile = null
                AuthSessionHolder.sessionToken = null
            }
        }

    fun bindCustomTabsService(context: Context) {
        // Only the first call, or the first after a disconnect, binds; a pending connection sets
        // no client yet, so repeated calls before it arrives bind again.
        if (customTabsClient == null) {
            val result =
                    TwaProviderPicker.pickProvider(
                            context.packageManager
                    )
            val packageName = result.provider
            // With no provider found, nothing is stored or bound.
            if (packageName == null) {
                logMessage(
                        "Failed to get custom tabs package name"
                )
                return
            }
            // The package name is kept in the holder's sessionToken field and the launch mode in
            // requestCode.
            AuthSessionHolder.sessionToken = packageName
            AuthSessionHolder.requestCode = result.launchMode

            // Binds the CustomTabsService action on that package with BIND_AUTO_CREATE and
            // BIND_WAIVE_PRIORITY, so the bound service does not get this app's process priority.
            val bindResult =
                    CustomTabsClient.bindCustomTabsService(
                            context,
                            packageName,
                            cctConnection
                    )
            // A failed bind is only logged, so the package name and launch mode stored above stay
            // set.
            if (!bindResult) {
                logMessage(
                        "Failed to bind custom tabs service")
            }
        }
    }

    private fun logMessage(message: String) {
        logger.logInfoWithDefaults(
                "CustomTabsServiceCoordinator",
                mapOf("message" to message)
        )
    }
}
