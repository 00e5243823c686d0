/*
 * Fragment that shows an external URI in a WebView, with a toolbar and its own back handling.
 * newInstance puts the URI in the arguments. onViewCreated then configures the WebView, loads that
 * URI and installs PlaidLinkExternalWebViewClient, which finishes the activity on redirect. Back
 * first walks the WebView history, and only when that history is empty does it pass the press on
 * to the activity.
 */
package com.ralvorio.bankconnection.plaidlink

import androidx.core.os.bundleOf
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.databinding.ExternalOauthWebviewFragmentBinding
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.util.viewBinding

internal class PlaidLinkExternalWebViewFragment : Fragment(R.layout.external_oauth_webview_fragment) {

    private val binding by viewBinding(ExternalOauthWebviewFragmentBinding::bind)

    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                // Disabling the callback before re-dispatching keeps the dispatcher from routing
                // the press back here, which would loop. The callback stays disabled afterwards.
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as the lifecycle owner ties the callback to the
        // fragment's lifecycle, so it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback) ?: return
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.centerContainer()
        binding.toolbar.title = getString(R.string.v5_continue)
        binding.toolbar.setNavigationIcon(R.drawable.ui_kit_ic_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        with(binding.webView) {
            with(settings) {
                setSupportMultipleWindows(true)
                domStorageEnabled = true
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                allowFileAccess = false
            }

            // A missing or non-String argument throws, so the fragment must be created through
            // newInstance or given an argument under the same key.
            val externalUriParam = arguments?.get(EXTERNAL_URI_PARAM) as? String
                ?: throw RalvorioException("Unable to get externalUriParam from bundle argument")

            loadUrl(externalUriParam)

            webViewClient = PlaidLinkExternalWebViewClient(this@PlaidLinkExternalWebViewFragment, binding)
        }
    }

    companion object {
        const val EXTERNAL_URI_PARAM = "externalUriParam"

        fun newInstance(externalUri: String) = PlaidLinkExternalWebViewFragment().apply {
            arguments = bundleOf(EXTERNAL_URI_PARAM to externalUri)
        }
    }
}
