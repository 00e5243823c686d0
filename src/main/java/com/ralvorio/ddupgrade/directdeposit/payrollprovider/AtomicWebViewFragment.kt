/*
 * Hosts the WebView that shows the Transact page at the URL from the fragment arguments. On view
 * creation it sets up the WebView, attaches an AtomicWebAppInterface built with this fragment, and
 * then loads the page, so the page's events return through that bridge.
 */
package com.ralvorio.ddupgrade.directdeposit.payrollprovider

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.databinding.FragAtomicWebviewBinding
import com.ralvorio.ddupgrade.viewmodels.DirectDepositActivityViewModel
import com.ralvorio.ui.util.viewBinding

/**
 * This fragment manages the WebView used to show Atomic's Transact SDK web-journey
 * to the user during the DD payroll-provider setup.
 */
class AtomicWebViewFragment : Fragment(R.layout.frag_atomic_webview) {

    private val binding: FragAtomicWebviewBinding by viewBinding(FragAtomicWebviewBinding::bind)

    private val viewModel: DirectDepositActivityViewModel by activityViewModels()

    /**
     * This reads through the view binding, so it only works while the fragment's view exists.
     */
    val webView: WebView
        get() = binding.webview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument or a non-String value both end in RalvorioException.
        val url = arguments?.get(KEY_URL) as? String
            ?: throw RalvorioException("Unable to get KEY_URL from bundle argument")

        // JavaScript must be on for the page and the bridge, while file access stays off.
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
        }

        // This is registered before loadUrl because an added interface only reaches pages loaded
        // afterwards. Scripts call it as TransactEvents.
        webView.addJavascriptInterface(
            AtomicWebAppInterface(this@AtomicWebViewFragment),
            "TransactEvents"
        )

        webView.loadUrl(url)
    }

    companion object {
        const val KEY_URL = "KEY_URL"
    }
}
