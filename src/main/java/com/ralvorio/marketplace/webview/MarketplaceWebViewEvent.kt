/*
 * Navigation events; NavigateTo carries the Intent to start.
 */
package com.ralvorio.marketplace.webview

import android.content.Intent

sealed class MarketplaceWebViewEvent {
  data class NavigateTo(val intent: Intent) : MarketplaceWebViewEvent()
}
