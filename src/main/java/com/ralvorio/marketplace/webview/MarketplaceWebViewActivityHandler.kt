package com.ralvorio.marketplace.webview

import android.webkit.WebResourceRequest
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.marketplace.di.getInjector
import com.ralvorio.routing.IntentKey

// Callbacks of MarketplaceWebViewActivity, selected by action:
// 0 creates the view model, 1 and 2 forward navigation requests, others update the loading state.
internal class MarketplaceWebViewActivityHandler(
  private val activity: MarketplaceWebViewActivity,
  private val action: Int,
) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    when (action) {
      // Throws RalvorioException if the intent has no arg_data of type IntentKey.MarketplaceWebview.
      0 -> {
        val args =
          activity.intent?.extras?.get("arg_data") as? IntentKey.MarketplaceWebview
            ?: throw RalvorioException("Unable to get arg_data from intent")

        return activity.getInjector().marketplaceWebViewViewModelFactory.create(args.destinationUrl)
      }
      // Runs the same check as action 2, but drops the Boolean result and returns Unit.
      1 -> {
        activity.viewModel.shouldOverrideUrl(input as WebResourceRequest?)
        return Unit
      }
      2 -> {
        return activity.viewModel.shouldOverrideUrl(input as WebResourceRequest?)
      }
      else -> {
        val showLoading = input as Boolean
        val uiState = activity.viewModel.mutableUiState
        // copy leaves any other UI state fields unchanged.
        uiState.value = uiState.value.copy(showLoading = showLoading)
        return Unit
      }
    }
  }
}
