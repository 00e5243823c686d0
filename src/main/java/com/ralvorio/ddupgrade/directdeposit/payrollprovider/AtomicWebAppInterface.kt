/*
 * Receives messages that the Transact web page posts through a JavaScript bridge, decodes each
 * Base64 string into JSON and acts on its event name. Known events are tracked through the
 * tracking manager when their data allows it. Close and finish events can set the
 * PAYROLL_PROVIDER_SWITCH_PENDING flag in shared preferences and post a DirectDepositCloseRunnable
 * to the hosting fragment's WebView. Open-url launches a custom tab from the fragment's activity,
 * and unknown event names are ignored. The fragment passed in must be an AtomicWebViewFragment for
 * the close and finish paths to work.
 */
package com.ralvorio.ddupgrade.directdeposit.payrollprovider

import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import org.json.JSONException
import org.json.JSONObject

/**
 * This class handles the posted messages from the Transact SDK inside the WebView.
 * The SDK will send us a base64 encoded payload - on top of us using it to close the webview,
 * we might perform additional actions based on the specific event.
 */
class AtomicWebAppInterface(
    private val context: Fragment
) {
    /**
     * The WebView calls this on its own background thread, which is why closing work is posted to
     * the WebView instead of run here. A decoded string that is not JSON, or has no event field,
     * throws JSONException.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun handleAction(data: String) {
        val jsonDecodedString = String(
            Base64.decode(
                data.toByteArray(), Base64.DEFAULT
            )
        )

        JSONObject(jsonDecodedString).let { jsonObject ->
            val event = jsonObject.getString(EVENT)
            // optJSONObject gives null when the payload is absent or not an object, so each branch
            // below has to handle a null payload.
            val payload = jsonObject.optJSONObject(EVENT_PAYLOAD)
            // A message without a payload object gives an empty URL
            val url = payload?.optString(PAYLOAD_URL, "") ?: ""

            when (event) {
                ATOMIC_EVENT_TRANSACT_CLOSE -> {
                    // Without a payload the reason is unknown, so nothing is tracked and control
                    // falls through to the close with the snackbar flag.
                    payload?.let {
                        val reason = payload.optString(REASON)

                        TrackingManagers.getTrackingManager().trackEvent(
                            AnalyticsEvent.UserInteractedWithElement.value, mapOf(
                                "elementName" to ATOMIC_EVENT_TRANSACT_CLOSE,
                                "reason" to reason
                            )
                        )

                        // A pending task sets the switch-pending flag and posts a close without
                        // the snackbar flag.
                        if (reason == "task-pending") {
                            SharedPrefsRepositories.getInstance().putBoolean(
                                "PAYROLL_PROVIDER_SWITCH_PENDING",
                                true
                            )
                            (context as AtomicWebViewFragment).webView.post(
                                DirectDepositCloseRunnable(
                                    this
                                )
                            )
                            // Returning here keeps the generic snackbar close below from being
                            // posted as well.
                            return
                        }
                    }
                    (context as AtomicWebViewFragment).webView.post(
                        DirectDepositCloseRunnable(this, showSnackbar = true)
                    )
                }

                ATOMIC_EVENT_TRANSACT_OPEN_URL -> {
                    TrackingManagers.getTrackingManager().trackEvent(
                        AnalyticsEvent.UserInteractedWithElement.value, mapOf(
                            "elementName" to ATOMIC_EVENT_TRANSACT_OPEN_URL,
                            "url" to url
                        )
                    )
                    // When the payload was missing, the url is the empty string, and it is still
                    // passed to the launcher.
                    CustomTabsLauncher.launch(url, context.requireActivity())
                }

                ATOMIC_EVENT_TRANSACT_FINISH -> {
                    TrackingManagers.getTrackingManager().trackEvent(
                        AnalyticsEvent.UserInteractedWithElement.value, mapOf(
                            "elementName" to ATOMIC_EVENT_TRANSACT_FINISH
                        )
                    )
                    // Finish sets the same flag and posts the same close as a pending close, but
                    // no reason is read.
                    SharedPrefsRepositories.getInstance().putBoolean(
                        "PAYROLL_PROVIDER_SWITCH_PENDING",
                        true
                    )
                    (context as AtomicWebViewFragment).webView.post(
                        DirectDepositCloseRunnable(
                            this
                        )
                    )
                }

                ATOMIC_EVENT_TRANSACT_INTERACTION -> {
                    // Interactions are tracked only when they carry a payload; a missing name
                    // leaves the element name as just atomic-.
                    payload?.let { eventPayload ->
                        val name = eventPayload.optString(NAME)
                        TrackingManagers.getTrackingManager().trackEvent(
                            AnalyticsEvent.UserInteractedWithElement.value, mapOf(
                                "elementName" to "atomic-$name"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Keys and event names here must match what the Transact page sends in its messages.
     */
    companion object {
        private const val NAME = "name"
        private const val EVENT = "event"
        private const val EVENT_PAYLOAD = "payload"
        private const val REASON = "reason"
        private const val PAYLOAD_URL = "url"

        private const val ATOMIC_EVENT_TRANSACT_CLOSE = "atomic-transact-close"
        private const val ATOMIC_EVENT_TRANSACT_OPEN_URL = "atomic-transact-open-url"
        private const val ATOMIC_EVENT_TRANSACT_FINISH = "atomic-transact-finish"
        private const val ATOMIC_EVENT_TRANSACT_INTERACTION = "atomic-transact-interaction"
    }
}
