/*
 * Connects to a browser's Custom Tabs service and shares the connected client's session, callback,
 * package name and launch mode with other code through AuthSessionHolder. bindService picks a
 * provider package, stores it, and starts the bind. The cctConnection object then receives the
 * client asynchronously, warms it up, opens a session with the shared callback and asks it to
 * validate the issuer origin. A disconnect clears the client and the stored session. The companion
 * holds two Compose screens and an extension that flattens logging parameters into a map through
 * JSON.
 */
package com.landemex.core

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.ralvorio.card.screens.intercept.compose.RalvoRioCardInterceptInteractionEvent
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCaseImpl
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.settings.databinding.ViewSettingsListItemBinding
import com.ralvorio.tools.customtabs.UslCustomTabsCallback
import com.ralvorio.tools.session.AuthSessionHolder
import com.ralvorio.tracking.models.LoggingParamsBase
import com.google.androidbrowserhelper.trusted.TwaProviderPicker
import org.json.JSONObject

class CustomTabsServiceCoordinator(
    val logger: LoggerManager,
    trackingManager: TrackingManager,
    authenticationConfigVars: AuthenticationConfigVars,
    authenticationConstants: AuthenticationConstants
) {
    var cctClient: CustomTabsClient? = null
    /**
     * A single callback instance is passed to newSession and also stored in AuthSessionHolder, so
     * both refer to the same object.
     */
    val callback: UslCustomTabsCallback = UslCustomTabsCallback(logger,
        authenticationConfigVars.isUslIntensiveLoggingEnabled(), trackingManager)

    /**
     * This object is handed to bindCustomTabsService, and the browser later invokes its methods.
     * Constructor parameters such as authenticationConstants stay reachable here because the
     * object captures them.
     */
    val cctConnection = object : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            cctClient = client
            // Flags of 0 request a plain warmup.
            cctClient?.warmup(0L)
            
            // Create and store CustomTabsSession
            val session = cctClient?.newSession(callback)
            // newSession can return null. In that case the holder keeps whatever session it
            // already had, and only a log line is written.
            if (session != null) {
                AuthSessionHolder.customTabsSession = session
                AuthSessionHolder.customTabsCallback = callback
                logMessage("CustomTabs session created and stored successfully")
                // The session is stored whether or not this call succeeds. A false result only
                // means the validation request was not accepted; the verdict itself arrives later
                // through the session's callback.
                if (!session.validateRelationship(
                        CustomTabsService.RELATIONSHIP_USE_AS_ORIGIN,
                        Uri.parse(authenticationConstants.issuerUrl),
                        null
                    )
                ) {
                    logMessage("Failed to validate relationship")
                }            } else {
                logMessage("Failed to create custom tabs session")
            }
        }

        // Only the client, session and package name are cleared. The callback and launch mode stay
        // in the holder. Because cctClient becomes null, the next bindService call binds again.
        override fun onServiceDisconnected(name: ComponentName) {
            logMessage("CustomTabs service disconnected - clearing session and package name")
            cctClient = null
            AuthSessionHolder.customTabsSession = null
            AuthSessionHolder.customTabsPackageName = null
        }
    }

    /**
     * Connect to Custom Tabs
     */
    fun bindService(context: Context) {
        // cctClient is set only in onCustomTabsServiceConnected, so this guard skips binding only
        // after a connection has actually arrived.
        if (cctClient != null) {
            return
        }

        // Pick a browser that provides custom tabs
        val preferredCustomTabsPackage: TwaProviderPicker.Action =
            TwaProviderPicker.pickProvider(context.packageManager)
        // The provider is null when no installed app offers Custom Tabs.
        val packageName = preferredCustomTabsPackage.provider

        if (packageName != null) {
            // Store package name in session holder
            AuthSessionHolder.customTabsPackageName = packageName
            // The package and launch mode are stored before binding. They therefore stay in the
            // holder even if the bind below fails.
            AuthSessionHolder.customTabsLaunchMode = preferredCustomTabsPackage.launchMode
            
            // The returned boolean only reports whether the bind request started. The client
            // itself arrives later through cctConnection.
            val didBrowserBind = CustomTabsClient.bindCustomTabsService(
                context,
                packageName,
                cctConnection
            )
            if (!didBrowserBind) {
                logMessage("Failed to bind custom tabs service")
            }
        } else {
            logMessage("Failed to get custom tabs package name")
        }
    }

    /**
     * Log a message
     */
    fun logMessage(message: String) {
        // Every message goes under the same tag as a one-entry map keyed "message".
        logger.info("CustomTabsServiceCoordinator", mapOf("message" to message))
    }

    companion object {
        @JvmStatic
        @Composable
        fun RalvoRioCardOnboardingInterceptScreen(
            scenario: IntentKey.RalvoRioCardOnboardingIntercept.Scenario,
            onInteraction: (RalvoRioCardInterceptInteractionEvent) -> Unit,
            onPageReady: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            CardComposeUtils.PageReadyEffect(onPageReady)
            // LaunchedEffect(Unit) runs once per entry into composition. Reading the value through
            // rememberUpdatedState makes that single run call the latest onInteraction, not the
            // one captured at first composition.
            val currentOnInteraction = rememberUpdatedState(onInteraction)
            
            // Track screen view when composable enters composition
            LaunchedEffect(Unit) {
                currentOnInteraction.value(
                    RalvoRioCardInterceptInteractionEvent.TrackScreenViewed(
                        scenario = scenario
                    )
                )
            }
            
            // Both click handlers build an event that carries the same scenario that was used for
            // the screen-view event.
            IsE28DebitCardInputEnabledUseCaseImpl.RalvoRioCardOnboardingInterceptContent(
                scenario = scenario,
                onPrimaryCtaClick = {
                    onInteraction(RalvoRioCardInterceptInteractionEvent.PrimaryCtaClicked(scenario))
                },
                onHyperlinkClick = {
                    onInteraction(RalvoRioCardInterceptInteractionEvent.HyperlinkClicked(scenario))
                },
                modifier = modifier
            )
        }

        @JvmStatic
        @Composable
        fun StatementCheckList(strings: List<String>) {
            // The first padding sits outside the tinted background, adding 20dp above and below
            // it. The second padding, 24dp, is applied inside the tinted area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 20.dp)
                    .background(RalvorioTheme.colors.backgroundPrimaryTint)
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                RalvorioText(
                    text = stringResource(id = ViewCardDetailsBottomSheetKt.confirmation_checklist_title),
                    style = RalvorioTypography.H3Accent,
                    modifier = Modifier.padding(bottom = 8.dp)
                )

                // Each string becomes one row, shown in list order. An empty list leaves only the
                // title.
                for (statement in strings) {
                    // List item with check icon and text
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The empty content description makes accessibility services skip the
                        // checkmark and read only the statement text.
                        Image(
                            painter = painterResource(id = ViewSettingsListItemBinding.ic_list_checkmark),
                            contentDescription = ""
                        )
                        RalvorioText(
                            text = buildAnnotatedString {
                                // The statement is appended without any span styling, so the text
                                // is shown exactly as given.
                                append(statement)
                            },
                            style = RalvorioTypography.BodyM,
                            modifier = Modifier
                                .padding(start = 8.dp)
                        )
                    }
                }
            }
        }

        /**
         * Convert any [LoggingParamsBase] into mutable map parameters
         */
        @JvmStatic
        fun LoggingParamsBase.toMutableMap(): MutableMap<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            // The object is serialized with the app's network serializer and then re-parsed with
            // org.json, so the map keys are whatever names that serializer emits.
            val jsonString = NetworkModule.jsonSerializer.serialize(this)
            // Returning early matters because JSONObject throws on an empty string. Text that is
            // not a JSON object still throws JSONException on the next line.
            if (jsonString.isEmpty()) return map

            val jsonObject = JSONObject(jsonString)

            // Iterate through JSON properties and populate the map
            jsonObject.keys().forEach { key ->
                // Handle null values explicitly
                if (jsonObject.isNull(key)) {
                    // JSON null becomes Kotlin null rather than the JSONObject.NULL sentinel. For
                    // example, {"a":1,"b":null} yields a→1 and b→null.
                    map[key] = null
                } else {
                    // get returns nested objects and arrays as JSONObject and JSONArray, not as
                    // maps or lists.
                    map[key] = jsonObject.get(key)
                }
            }

            // Entries are inserted in the order JSONObject.keys() yields them, and that order is
            // not guaranteed to match the serialized field order.
            return map
        }
    }
}
