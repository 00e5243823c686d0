/*
 * WebViewClient for the external OAuth web view. It shows the binding's spinner while a page loads
 * and hides it when loading finishes. When navigation targets the redirect host, it stores the
 * full URL in PlaidLinkViewModel.logTag and finishes the hosting activity.
 */
package com.ralvorio.bankconnection.plaidlink

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralvorio.bankconnection.databinding.ExternalOauthWebviewFragmentBinding

internal class PlaidLinkExternalWebViewClient(
    private val fragment: PlaidLinkExternalWebViewFragment,
    private val binding: ExternalOauthWebviewFragmentBinding
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val host = request.url?.host

        // Returning true stops the WebView from loading the redirect, while any other host returns
        // false and loads normally. A null URL or host never matches.
        return if (host == CLOUDFRONT_HOST) {
            PlaidLinkViewModel.logTag = request.url.toString()
            fragment.activity?.finish()

            true
        } else {
            false
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        with(binding.progressSpinner) {
            // Background opacity comes from an integer resource
            background.alpha = view.resources.getInteger(2131427395)
            visibility = View.VISIBLE
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        binding.progressSpinner.visibility = View.GONE
    }

    companion object {
        private const val CLOUDFRONT_HOST = "oauth-redirect.example"
    }
}
