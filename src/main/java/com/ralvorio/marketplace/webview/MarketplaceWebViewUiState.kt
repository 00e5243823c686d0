/*
 * Screen state holding only the loading flag, initially hidden.
 */
package com.ralvorio.marketplace.webview

data class MarketplaceWebViewUiState(val showLoading: Boolean = false)
