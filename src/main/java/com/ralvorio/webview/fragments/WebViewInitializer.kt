/*
 * Builds and configures an Android WebView, or takes an existing one, and loads a URL into it. It
 * is a one-argument function whose argument and result both depend on mode. When it builds the
 * view, the view gets full-size layout, the fragment's client, a plain WebChromeClient, a back-key
 * listener and four JavaScript objects from the fragment's view model. When the code is not
 * running under Robolectric and the fragment's Datadog config allows WebView tracking, it also
 * assembles an event bridge from the Datadog SDK core and exposes it to page scripts. In both
 * modes it calls the view model's onUrlLoading before loadUrl.
 */
package com.ralvorio.webview.fragments

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.S
import com.datadog.android.api.feature.d
import com.datadog.android.core.internal.m
import com.ralvorio.core.utils.TestUtil
import com.google.android.gms.internal.mlkit_vision_common.Y3
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * With [mode] 0 builds the [WebView] from a [Context] and loads [url];
 * with any other mode loads [url] into the given [WebView].
 */
class WebViewInitializer(
    private val fragment: WebViewFragment,
    private val url: String,
    private val mode: Int,
) : Function1<Any, Any> {
    /**
     * The argument must be a WebView when mode is non-zero and a Context when mode is 0, or the
     * unchecked casts throw ClassCastException. The result is Unit in the first case and the new
     * WebView in the second.
     */
    override fun invoke(factoryContext: Any): Any {
        if (mode != 0) {
            val webView = factoryContext as WebView
            fragment.viewModel.onUrlLoading()
            webView.loadUrl(url)
            return Unit
        }
        // All configuration, including every addJavascriptInterface call, runs inside apply before
        // also loads the URL, so the injected objects are in place for the first page that loads.
        return WebView(factoryContext as Context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )

            settings.javaScriptEnabled = true
            webViewClient = fragment.client
            settings.apply {
                allowContentAccess = true
                allowFileAccess = true
                domStorageEnabled = true
                safeBrowsingEnabled = false
            }
            webChromeClient = WebChromeClient()
            settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                supportZoom = true
            }

            // The listener receives both this view and the fragment.
            setOnKeyListener(BackKeyListener(this, fragment))

            // Page scripts reach these objects by the string names given here, so changing a name
            // breaks any page code that calls it.
            addJavascriptInterface(
                fragment.viewModel.analyticsInterface,
                "AndroidJSInterfaceAnalytics",
            )
            addJavascriptInterface(
                fragment.viewModel.loggerInterface,
                "AndroidJSInterfaceLogger",
            )
            addJavascriptInterface(
                fragment.viewModel.errorInterface,
                "AndroidJSInterfaceError",
            )
            addJavascriptInterface(
                fragment.viewModel.userInterfaceInterface,
                "AndroidJSInterfaceUserInterface",
            )

            // Tracking setup is skipped entirely under Robolectric and whenever the repository
            // reports it disabled, and the view then has only the four interfaces above.
            if (!TestUtil.isRobolectric() && fragment.datadogConfigRepository.isWebViewTrackingEnabled) {
                val allowedDomains = listOf("app-host.example")
                val sampleRate = fragment.datadogConfigRepository.webViewTrackingSampleRate
                val sdkCore = com.datadog.android.b.a(null)

                if (!settings.javaScriptEnabled) {
                    Y3.a(
                        (sdkCore as com.datadog.android.core.a).o(),
                        com.datadog.android.api.b.WARN,
                        com.datadog.android.api.c.USER,
                        com.datadog.android.webview.a.h,
                        null,
                        56,
                    )
                }
                val sdkInstance = sdkCore as com.datadog.android.core.a
                // Privacy options come from the map returned for "session-replay". A missing or
                // non-string entry falls back to "mask_all" or "hide".
                val sessionReplayConfigurationMap = sdkInstance.b("session-replay")
                val imagePrivacy =
                    sessionReplayConfigurationMap["session_replay_image_privacy"] as? String ?: "mask_all"
                val textAndInputPrivacy =
                    sessionReplayConfigurationMap["session_replay_text_and_input_privacy"] as? String ?: "mask_all"
                val touchPrivacy =
                    sessionReplayConfigurationMap["session_replay_touch_privacy"] as? String ?: "hide"

                // Values are compared after lowercasing with Locale.US, so the device locale
                // cannot change the result. For example, touch "SHOW", image "mask_none" and text
                // "mask_sensitive_inputs" give "allow". The same with text "mask_all_inputs" give
                // "mask_user_input". The defaults, or any other mix, give "mask".
                val privacyLevel =
                    when {
                        touchPrivacy.lowercase(Locale.US) == "show" &&
                                imagePrivacy.lowercase(Locale.US) == "mask_none" &&
                                textAndInputPrivacy.lowercase(Locale.US) == "mask_sensitive_inputs" -> "allow"

                        touchPrivacy.lowercase(Locale.US) == "show" &&
                                imagePrivacy.lowercase(Locale.US) == "mask_none" &&
                                textAndInputPrivacy.lowercase(Locale.US) == "mask_all_inputs" -> "mask_user_input"

                        else -> "mask"
                    }

                // The identity hash of this WebView serves as its id, and only the replay consumer
                // below uses it.
                val viewId = System.identityHashCode(this@apply).toString()

                // Reuse the registered web feature, or register one backed by the host feature
                var rum = (sdkInstance.l("web-rum") as m?)?.b() as? com.datadog.android.webview.internal.rum.c
                // When nothing of the expected type comes back for "web-rum", one is built from
                // the h() value of the "rum" entry and passed to m. If "rum" is absent too, the
                // INFO call runs and rum stays null.
                if (rum == null) {
                    val rumFeature = (sdkInstance.l("rum") as m?)?.b() as d?
                    if (rumFeature != null) {
                        rum = com.datadog.android.webview.internal.rum.c(sdkInstance, rumFeature.h())
                        sdkInstance.m(rum)
                    } else {
                        Y3.a(
                            sdkInstance.o(),
                            com.datadog.android.api.b.INFO,
                            com.datadog.android.api.c.USER,
                            com.datadog.android.webview.a.k,
                            null,
                            56,
                        )
                    }
                }

                var log = (sdkInstance.l("web-logs") as m?)?.b() as? com.datadog.android.webview.internal.log.c
                // This follows the same sequence as above, keyed "web-logs" with "logs" as the
                // source.
                if (log == null) {
                    val logsFeature = (sdkInstance.l("logs") as m?)?.b() as d?
                    if (logsFeature != null) {
                        log = com.datadog.android.webview.internal.log.c(sdkInstance, logsFeature.h())
                        sdkInstance.m(log)
                    } else {
                        Y3.a(
                            sdkInstance.o(),
                            com.datadog.android.api.b.INFO,
                            com.datadog.android.api.c.USER,
                            com.datadog.android.webview.a.i,
                            null,
                            56,
                        )
                    }
                }

                var replay =
                    (sdkInstance.l("web-replay") as m?)?.b() as? com.datadog.android.webview.internal.replay.c
                // This repeats the sequence for "web-replay", built from "session-replay".
                if (replay == null) {
                    val replayFeature = (sdkInstance.l("session-replay") as m?)?.b() as d?
                    if (replayFeature != null) {
                        replay = com.datadog.android.webview.internal.replay.c(sdkInstance, replayFeature.h())
                        sdkInstance.m(replay)
                    } else {
                        Y3.a(
                            sdkInstance.o(),
                            com.datadog.android.api.b.INFO,
                            com.datadog.android.api.c.USER,
                            com.datadog.android.webview.a.j,
                            null,
                            56,
                        )
                    }
                }

                val bridge: com.datadog.android.webview.internal.b
                // Only rum and log decide this branch: when both are null the bridge is the
                // fallback object, even if replay was found.
                if (log == null && rum == null) {
                    bridge = com.google.mlkit.common.sdkinternal.b(14)
                } else {
                    // The consumers built below share this handler and writer.
                    val eventHandler = com.optimizely.ab.android.event_handler.c(sdkInstance.o())
                    val eventWriter = S(sdkInstance.o())
                    // Without rum, default domain and storage objects stand in, so the RUM
                    // consumer is still built.
                    val rumDomain: com.datadog.android.webview.internal.rum.domain.a =
                        rum?.d_2 ?: com.google.mlkit.common.sdkinternal.model.a(14)
                    val rumStorage: com.datadog.android.api.storage.a =
                        rum?.e ?: com.datadog.android.api.storage.e()
                    val rumDomainWrapper = com.google.firebase.platforminfo.c(rumDomain, 21)
                    val rumConsumer =
                        com.datadog.android.webview.internal.rum.b(
                            sdkInstance,
                            rumStorage,
                            eventHandler,
                            rumDomainWrapper,
                            eventWriter,
                        )
                    // The replay consumer is the only one given viewId.
                    val replayConsumer: Any =
                        viewId?.let { inViewId ->
                            com.datadog.android.webview.internal.replay.b(
                                sdkInstance,
                                replay?.d ?: com.datadog.android.api.storage.e(),
                                eventWriter,
                                com.optimizely.ab.android.datafile_handler.c(15, inViewId, eventHandler),
                            )
                        } ?: com.google.mlkit.common.sdkinternal.b(14)
                    // The sample rate from the config repository reaches only the log consumer.
                    val logConsumer =
                        com.datadog.android.webview.internal.log.b(
                            sdkInstance,
                            log?.d_2 ?: com.datadog.android.api.storage.e(),
                            eventWriter,
                            sampleRate,
                        )
                    val internalLogger = sdkInstance.o()
                    // The three consumers and the logger from sdkInstance.o() are assigned to
                    // fields before this object becomes the bridge.
                    val mixedConsumer = com.optimizely.ab.android.user_profile.c()
                    mixedConsumer.b_3 = rumConsumer
                    mixedConsumer.c_2 = replayConsumer
                    mixedConsumer.d_2 = logConsumer
                    mixedConsumer.e_2 = internalLogger
                    bridge = mixedConsumer
                }

                // The bridge is wrapped with the allowed domain list and the privacy level
                // computed above, then exposed to page scripts as DatadogEventBridge.
                addJavascriptInterface(
                    com.datadog.android.webview.internal.a(bridge, allowedDomains, privacyLevel),
                    "DatadogEventBridge",
                )
            }
        }.also {
            // The fragment keeps only a weak reference, so it does not hold the view alive. The
            // reference is set before the first load starts.
            fragment.webViewRef = WeakReference(it)
            fragment.viewModel.onUrlLoading()
            it.loadUrl(url)
        }
    }
}
