package com.ralvorio.authentication.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.support.customtabs.c
import android.support.customtabs.e
import android.text.TextUtils

import androidx.browser.customtabs.i
import androidx.browser.customtabs.j

import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.customtabs.UslCustomTabsCallback
import com.ralvorio.tools.session.AuthSessionHolder
import com.google.android.gms.internal.mlkit_vision_text_common.F6
import com.google.androidbrowserhelper.trusted.b
import com.optimizely.ab.android.user_profile.d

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
     * Null until the service connects and again after a disconnect. bindCustomTabsService only
     * binds while this is null.
     */
    private var customTabsClient: i? = null
    private val callback =
            UslCustomTabsCallback(
                    logger,
                    authenticationConfigVars.isUslIntensiveLoggingEnabled2(),
                    trackingManager,
                    Uri.parse(authenticationConstants.getRelationshipCheckUrl()),
            )

    private val cctConnection =
        object : j() {
            override fun a(
                    componentName: ComponentName,
                    customTabsClient: i
            ) {
                // Stored before the session is created, so a later bind call is skipped even when
                // session creation below fails.
                this@CustomTabsServiceCoordinator.customTabsClient = customTabsClient

                // Warm up the connected service; failures are ignored.
                try {
                    (customTabsClient.a as c).Z()
                } catch (exception: RemoteException) {
                }

                // Create and store the session
                val client = this@CustomTabsServiceCoordinator.customTabsClient
                // Stays null when the create call returns false or throws RemoteException. Nothing
                // is then written to AuthSessionHolder.
                var session: d? = null
                if (client != null) {
                    val wrappedCallback = androidx.browser.customtabs.d(callback)
                    val service: e = client.a
                    val created =
                            try {
                                (service as c).b(wrappedCallback)
                            } catch (exception: RemoteException) {
                                false
                            }
                    if (created) {
                        session = d(service, wrappedCallback, client.b)
                    }
                }
                if (session == null) {
                    logMessage("Failed to create custom tabs session")
                    return
                }
                // Session and callback are stored before the relationship check, so a failed check
                // is only logged and leaves them in place.
                AuthSessionHolder.setUserProfile(session)
                AuthSessionHolder.setCustomTabsCallback(callback)

                logMessage(
                        "CustomTabs session created and stored successfully"
                )

                // Uses the same relationship-check URL that was given to the callback.
                val relationshipValidationSucceeded =
                    try {
                        (session.c as e as c).Y(
                            session.d as androidx.browser.customtabs.d,
                            Uri.parse(authenticationConstants.getRelationshipCheckUrl()),
                            Bundle()
                        )
                    } catch (exception: RemoteException) {
                        false
                    }

                if (!relationshipValidationSucceeded) {
                    logMessage(
                            "Failed to validate relationship")
                }
            }

            // Clears the stored profile and the session token (the package name). The request code
            // and callback stay as they were.
            override fun onServiceDisconnected(componentName: ComponentName) {
                logMessage(
                        "CustomTabs service disconnected - clearing session and package name"
                )
                customTabsClient = null
                AuthSessionHolder.setUserProfile(null)
                AuthSessionHolder.setSessionToken(null)
            }
        }

    fun bindCustomTabsService(context: Context) {
        // Calls made before the connection callback runs still see null here and bind again.
        if (customTabsClient == null) {
            val result =
                    F6.a(
                            context.packageManager
                    )
            val packageName = result.b
            if (packageName == null) {
                logMessage(
                        "Failed to get custom tabs package name"
                )
                return
            }
            // The package name is kept as the session token, which is cleared on disconnect.
            AuthSessionHolder.setSessionToken(packageName)
            AuthSessionHolder.setRequestCode(result.a)

            cctConnection.b = context.applicationContext
            val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
            // An empty package name leaves the intent without a package.
            if (!TextUtils.isEmpty(packageName)) {
                serviceIntent.setPackage(packageName)
            }
            // BIND_WAIVE_PRIORITY keeps the bound service from getting this app's process
            // priority.
            val bindResult =
                    context.bindService(
                            serviceIntent,
                            cctConnection,
                            Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY
                    )
            // A failed bind is only logged. The token and request code set above remain stored.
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
