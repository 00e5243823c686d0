package com.landemex.ui.fragments

import android.graphics.Bitmap
import android.os.CountDownTimer
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.webkit.WebViewClientCompat

/**
 * Shows progressBar while a page loads and hides it 500 ms after each finish; a null bar just
 * skips the visibility changes.
 */
class FragWebViewClient(var progressBar: ProgressBar?) : WebViewClientCompat() {
    /**
     * redirect marks an override that happened before the current page finished loading.
     */
    protected var redirect = false
    protected var finished = false
    private var hideTimer: CountDownTimer? = null

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        hideTimer?.cancel()
        progressBar?.visibility = View.VISIBLE
        // A new load clears finished, so a URL override before the next finish counts as a
        // redirect.
        finished = false
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // set the view content to the url specified in the request
        view.loadUrl(request.url.toString())
        // set the redirect boolean to true if the web page has not finished loading
        if (!finished) redirect = true
        // return true to tell the web view that the current request has been handled
        // and it should not do anything with it
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // set finished to true unless there is a redirect
        if (!redirect) finished = true

        // the progress bar will be shown until 500ms after the web page is finished
        hideTimer?.cancel()
        hideTimer = object : CountDownTimer(500, 500) {
            /**
             * Only the 500 ms onFinish callback is used.
             */
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                progressBar?.visibility = View.GONE
                // if the page has not finished or was redirected, reset redirect to false
                if (!finished || redirect) redirect = false
            }
        }.start()
    }
}
