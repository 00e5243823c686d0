/*
 * Relays WebView callbacks to functions from its creator. Link clicks go to handleNavigation, and
 * page start and finish toggle the loading flag. A crashed renderer is torn down so the caller can
 * rebuild a WebView with this same client.
 */
package com.ralvorio.marketplace.webview

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarketplaceWebViewClient(
  private val scope: CoroutineScope,
  private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
  private val handleNavigation: (WebResourceRequest?) -> Boolean,
  private val recreateWebViewCallback: (MarketplaceWebViewClient) -> Unit,
  private val onLoadingVisibleUpdate: (Boolean) -> Unit,
) : WebViewClient() {

  /**
   * Returning true marks the crash as handled, so the app survives. The dead view is removed from
   * its parent and destroyed before the recreate callback runs.
   */
  override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
    val parent = view.parent as ViewGroup
    parent.removeView(view)
    view.destroy()
    recreateWebViewCallback(this)

    return true
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    return handleNavigation(request)
  }

  override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)

    onLoadingVisibleUpdate(true)
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)

    // Hiding waits 500 ms on the given dispatcher; cancelling scope drops the pending hide.
    scope.launch(dispatcher) {
      delay(500L)

      onLoadingVisibleUpdate(false)
    }
  }
}
