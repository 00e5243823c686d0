/*
 * Shows a web page described by a WebPageConfig that newInstance stores in the fragment's
 * arguments under "key_config". The config getter reads it back on every access. onViewCreated
 * hides the progress bar, sets up the toolbar, enables JavaScript, exposes a JSBridge to page
 * scripts and then loads config.url. Listener declares the callback for a completed web flow, and
 * getListener looks for it on the parent fragment before the host activity.
 */
package com.ralvorio.roadsideassistance.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.roadsideassistance.R
import com.ralvorio.roadsideassistance.di.JSBridge
import com.ralvorio.roadsideassistance.models.OnCloseAndNotify
import com.ralvorio.ui.fragments.WebPageConfig

class WebViewFragment : Fragment() {

    /**
     * Nothing is cached, so each access unpacks the Bundle again and throws if the fragment was
     * not built through newInstance.
     */
    private val config: WebPageConfig
        get() {
            val arguments = arguments
            // The typed getParcelable exists only from API 33. Older versions use the untyped call
            // with a safe cast, so a value of the wrong type becomes null.
            val config = if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getParcelable("key_config", WebPageConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Parcelable>("key_config") as? WebPageConfig
            }
            return config ?: error("Unable to get config from arguments")
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
            R.layout.frag_webview,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView: WebView = view.findViewById(R.id.webview)
        val toolbar: RalvorioToolbar = view.findViewById(R.id.webview_toolbar)
        view.findViewById<ProgressBar>(R.id.webview_progressbar).visibility = View.GONE
        setToolbar(toolbar)
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = false
        webView.settings.builtInZoomControls = false
        // The interface takes effect on the next page load, so it must be added before loadUrl for
        // the first page to reach it.
        webView.addJavascriptInterface(JSBridge(this), "JSBridge")
        webView.loadUrl(config.url)
    }

    private fun setToolbar(toolbar: RalvorioToolbar) {
        val activity = requireActivity() as AppCompatActivity

        if (activity.supportActionBar != null) {
            // The host activity already provides an action bar.
            toolbar.visibility = View.GONE
        } else {
            toolbar.applyTitleMargins()

            // The toolbar must be installed first, or the supportActionBar configured below would
            // still be null.
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.arrow_left_24dp)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                // A null title shows as an empty title.
                title = config.title.orEmpty()
            }
        }
    }

    interface Listener {
        fun onCompletedWebFlow(postMessage: OnCloseAndNotify?)
    }

    companion object {
        /** The fragment for config, which it reads back from its "key_config" argument. */
        @JvmStatic
        fun newInstance(config: WebPageConfig): WebViewFragment =
            WebViewFragment().apply { arguments = bundleOf("key_config" to config) }

        // Resolves the listener from the parent fragment, falling back to the host activity.
        @JvmStatic
        fun WebViewFragment.getListener(): Listener? = parentFragment as? Listener
            ?: activity as? Listener
    }
}
