/*
 * Decides which WebView navigations leave the app and publishes those as navigation events. It
 * also holds the loading state that the activity handler writes. shouldOverrideUrl returns false
 * when the WebView should load the URL itself, and true after it emits an Intent.
 */
package com.ralvorio.marketplace.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.lifecycle.ViewModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.emitSingleEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class MarketplaceWebViewViewModel(private val launchUrl: String) : ViewModel() {

  val mutableUiState = MutableStateFlow(MarketplaceWebViewUiState())

  val uiState: StateFlow<MarketplaceWebViewUiState> = mutableUiState

  /**
   * With replay = 1, a collector that subscribes after an emission still receives the latest
   * event.
   */
  private val mutableNavigationFlow = MutableSharedFlow<SingleEvent<MarketplaceWebViewEvent>>(replay = 1)

  val navigationEventFlow: SharedFlow<SingleEvent<MarketplaceWebViewEvent>> = mutableNavigationFlow

  fun shouldOverrideUrl(request: WebResourceRequest?): Boolean {
    return if (request == null) {
      false
    } else if (request.url?.scheme?.equals("tel", true) == true) {
      val intent = Intent(Intent.ACTION_DIAL)
      intent.data = request.url
      mutableNavigationFlow.emitSingleEvent(MarketplaceWebViewEvent.NavigateTo(intent))
      true
    } else {
      val requestUrl = request.url
      val webviewUrl = Uri.parse(launchUrl)
      val schemeIsSameAsLoadedSite = requestUrl.scheme.equals(webviewUrl.scheme, true)
      // Uri.getPort returns -1 when no port is written, so an explicit 443 against a launch URL
      // with no port counts as a different site.
      val portIsSameAsLoadedSite = requestUrl.port == webviewUrl.port
      val requestHost = requestUrl.host?.lowercase()
      val webviewHost = webviewUrl.host?.lowercase()
      // Hosts match, ignoring case, when they are equal or either is a subdomain of the other. The
      // leading dot stops a mere shared suffix from matching, and a missing host never matches.
      val hostIsSameAsLoadedSite =
        if (requestHost != null && webviewHost != null) {
          requestHost == webviewHost ||
            requestHost.endsWith(".$webviewHost") ||
            webviewHost.endsWith(".$requestHost")
        } else {
          false
        }
      if (schemeIsSameAsLoadedSite && portIsSameAsLoadedSite && hostIsSameAsLoadedSite) {
        false
      } else {
        // Any other scheme, host or port goes to an external app.
        val intent = Intent(Intent.ACTION_VIEW, request.url)
        mutableNavigationFlow.emitSingleEvent(MarketplaceWebViewEvent.NavigateTo(intent))
        true
      }
    }
  }

  companion object

  /**
   * The activity handler creates this through the injector, passing the intent's destinationUrl as
   * launchUrl.
   */
  fun interface Factory {
    fun create(launchUrl: String): MarketplaceWebViewViewModel
  }
}
