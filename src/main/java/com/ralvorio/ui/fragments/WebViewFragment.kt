/*
 * Hosts a WebView configured from a WebPageConfig read out of the fragment arguments.
 * onViewCreated sets up the toolbar, back navigation, WebView settings and an optional RUM
 * monitor, then installs a FragWebViewClient sharing that monitor before loading the URL.
 * onDestroyView reports the trace if nothing was reported yet, then detaches and destroys the
 * WebView.
 */
package com.ralvorio.ui.fragments

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.platform.services.analytics.TrackingEvent
import com.ralvorio.platform.services.analytics.trackingManager
import com.ralvorio.ui.R
import com.ralvorio.ui.di.getInjector

class WebViewFragment : Fragment() {
    private var webView: WebView? = null
    private var rumMonitor: WebViewRumMonitor? = null

    /**
     * Reads the config each time it is called, using the typed getParcelable on API 33 and up and
     * a cast below that; a missing or wrong-typed argument throws IllegalStateException.
     */
    private fun getConfig() = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            arguments?.getParcelable(KEY_CONFIG, WebPageConfig::class.java)

        else ->
            arguments?.getParcelable<Parcelable>(KEY_CONFIG) as? WebPageConfig
    } ?: error("Unable to get config from arguments")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_authorization_web_view, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        
        // If trace wasn't reported elsewhere, report it now
        if (rumMonitor != null && !rumMonitor!!.reported) {
            // The monitor's reported flag keeps this from duplicating a success or error already
            // sent by the client.
            rumMonitor!!.rumTraceManager.addTraceEvent("platform", "webview_loading")
            rumMonitor!!.reported = true
        }
        
        rumMonitor = null
        
        webView?.apply {
            // Stops loading and detaches the view before destroy so the WebView is not destroyed
            // while still in the view hierarchy.
            stopLoading()
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        
        webView = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<RalvorioToolbar>(R.id.toolbar)
        webView = view.findViewById(R.id.webView)
        val progress = view.findViewById<ProgressBar>(R.id.progress)
        (requireActivity() as AppCompatActivity).apply {
            // When the activity already has an action bar the fragment's own toolbar is hidden;
            // otherwise it becomes the action bar with a back arrow and the config title, or an
            // empty title.
            if (supportActionBar != null) {
                toolbar.visibility = View.GONE
            } else {
                toolbar.applyTitleMargins()
                setSupportActionBar(toolbar)
                supportActionBar?.apply {
                    setHomeAsUpIndicator(R.drawable.ic_back_icon)
                    setDisplayHomeAsUpEnabled(true)
                    title = getConfig().title ?: ""
                }
            }
        }
        
        webView?.apply {
            val callback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        when {
                            canGoBack() -> goBack()
                            else -> {
                                // With no history left the callback disables itself and
                                // re-dispatches, so the next registered handler or the default
                                // back behaviour runs.
                                isEnabled = false
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                }
            // Registered on viewLifecycleOwner so the callback is removed together with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
            with(settings) {
                javaScriptEnabled = true
                // Zoom controls and zoom support both follow enableZoom.
                builtInZoomControls = getConfig().enableZoom
                setSupportZoom(getConfig().enableZoom)
                loadsImagesAutomatically = true
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = false
                domStorageEnabled = true
            }
            
            // Initialize RUM Monitor
            rumMonitor = getConfig().metricsData?.let { metricsData ->
                getInjector().webViewRumMonitorFactory.create(metricsData)
            }

            // Trace the page load for the configured domain
            rumMonitor?.apply {
                // Runs only when the config carries metricsData, since the monitor is null
                // otherwise.
                rumTraceManager.stopTraceWithAttributes(
                    source = "platform",
                    traceName = "webview_loading",
                    attributes = mapOf("domain" to metricsData.domain)
                )
            }

            // The client gets the same monitor instance, so its reported flag is shared with
            // onDestroyView; it is installed before loadUrl so it receives the first page
            // callbacks.
            webViewClient = FragWebViewClient(progress, getConfig().deepLinkSchemes, rumMonitor)
            loadUrl(getConfig().url)
        }
        // track view
        trackingManager.track(TrackingEvent.View("webview", mapOf("url" to getConfig().url)))
    }

    companion object {
        private const val KEY_CONFIG = "key_config"
    }
}
