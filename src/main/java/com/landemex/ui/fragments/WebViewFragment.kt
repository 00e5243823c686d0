/*
 * Hosts a WebView that loads the URL given to newInstance, with JavaScript and zoom on and file
 * access off. newInstance stores the URL in the arguments bundle, and the lazy url property reads
 * it back on first use in onViewCreated. The toolbar becomes the action bar only when the activity
 * has none, and is hidden otherwise.
 */
package com.landemex.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.landemex.arch.R

class WebViewFragment : Fragment() {
    /**
     * Read lazily because arguments are set after construction; a missing key throws
     * IllegalStateException, so the fragment must be created through newInstance.
     */
    private val url: String by lazy {
        arguments?.getString(KEY_URL) ?: error("Unable to get url from arguments")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_webview, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = view.findViewById<WebView>(R.id.webview)

        webView?.settings?.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            setSupportZoom(true)
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = false
        }

        (requireActivity() as AppCompatActivity).apply {
            view.findViewById<RalvorioToolbar>(R.id.webview_toolbar).let {
                // An activity that already has an action bar keeps it, and this toolbar is hidden
                // rather than replacing it.
                if (supportActionBar == null) {
                    it?.applyTitleMargins()
                    setSupportActionBar(it)
                    supportActionBar?.apply {
                        setDisplayHomeAsUpEnabled(true)
                        title = getString(R.string.ralvorio_app_name)
                    }
                } else {
                    it?.visibility = View.GONE
                }
            }
        }

        val progressBar = view.findViewById<ProgressBar>(R.id.webview_progressbar)
        // Shown before the first load starts; FragWebViewClient hides it 500 ms after a page
        // finishes.
        progressBar?.visibility = View.VISIBLE

        webView?.webViewClient = FragWebViewClient(progressBar)

        webView?.loadUrl(url)

    }

    companion object {
        private const val KEY_URL = "url"

        fun newInstance(url: String): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, url)
                }
            }
        }
    }
}
