/*
 * Shows a web page whose start URL comes from the launching intent's "arg_data" extra, which the
 * companion's getStartIntent puts there. onCreate first starts collecting navigation events from
 * the view model, then builds the chrome and page clients, and finally calls setUpWebView.
 * setUpWebView creates the WebView, sets up back handling, settings and downloads, and hands the
 * view to the Compose screen through a provider lambda. The view model's UI state drives the
 * screen, and a saved bundle restores page history instead of loading the start URL again.
 */
package com.ralvorio.marketplace.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.marketplace.webview.compose.MarketplaceWebViewScreen
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MarketplaceWebViewActivity : ComponentActivity() {

    companion object : IntentResolver<IntentKey.MarketplaceWebview> {
        /**
         * The key goes under "arg_data", the same extra name setUpWebView reads back, so the two
         * strings must stay in step.
         */
        override fun getStartIntent(context: Context, key: IntentKey.MarketplaceWebview): Intent {
            return Intent(context, MarketplaceWebViewActivity::class.java).apply {
                putExtra("arg_data", key)
            }
        }
    }

    /**
     * The factory runs lazily on first access, and the cast throws ClassCastException unless the
     * handler built with selector 0 returns a MarketplaceWebViewViewModel for a null argument.
     */
    val viewModel: MarketplaceWebViewViewModel by viewModels {
        MarketplaceWebViewActivityHandler(this, 0).invoke(null) as MarketplaceWebViewViewModel
    }

    private fun setUpWebView(
        webViewClient: MarketplaceWebViewClient,
        webChromeClient: MarketplaceWebChromeClient,
        savedInstanceState: Bundle?
    ) {
        // A new WebView is built on every onCreate, including after recreate(), so page history
        // carries over only through the saved bundle.
        WebView(this).let { webView ->
            // Navigate back inside the web view first, leave the screen only when there is no history.
            val backPressCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (webView.canGoBack()) {
                            webView.goBack()
                        } else {
                            // Turning the callback off before dispatching again lets the press
                            // reach the next callback or the default finish; left on, the dispatch
                            // would come straight back here.
                            isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            // The activity is passed as lifecycle owner, so the callback is removed when the
            // activity is destroyed.
            onBackPressedDispatcher.addCallback(this, backPressCallback)

            webView.webViewClient = webViewClient
            webView.webChromeClient = webChromeClient

            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                builtInZoomControls = false
                setSupportZoom(false)
                loadsImagesAutomatically = true
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = false
                domStorageEnabled = true
            }
            webView.setDownloadListener(MarketplaceWebViewDownloadListener(this@MarketplaceWebViewActivity))

            // Compose content is set here so the provider lambda hands the screen this same
            // WebView instance.
            setContent {
                DS.DesignSystemTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    MarketplaceWebViewScreen(
                        uiState = uiState,
                        webviewProvider = { webView },
                    )
                }
            }

            // When the saved bundle holds WebView state, it is restored instead of loading the start
            // URL again.
            if (savedInstanceState != null && webView.restoreState(savedInstanceState) != null) {
                // State restored from the bundle.
            } else {
                // Reached when there is no bundle or restoreState returns null; a missing or
                // wrongly typed extra throws and stops creation.
                val intentKey =
                    intent?.extras?.get("arg_data") as? IntentKey.MarketplaceWebview
                        ?: throw RalvorioException("Unable to get arg_data from intent")
                webView.loadUrl(intentKey.destinationUrl)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection stops below STARTED and resumes on return; events whose content was already
        // taken give null, so resuming does not start the same intent twice.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEventFlow.collectLatest { event ->
                    when (val unhandledEvent = event.getContentIfNotHandled()) {
                        null -> {
                            /* Event has already been handled. */
                        }
                        is MarketplaceWebViewEvent.NavigateTo -> try {
                            // A missing target app is ignored, so the user stays on the page.
                            startActivity(unhandledEvent.intent)
                        } catch (e: ActivityNotFoundException) {
                            /* No installed app handles this intent. */
                        }
                    }
                }
            }
        }

        val webChromeClient =
            MarketplaceWebChromeClient { request -> MarketplaceWebViewActivityHandler(this, 1).invoke(request) }

        // Selectors 1 to 3 send chrome requests, navigation and loading visibility to the handler,
        // and the navigation result must be a Boolean; recreate() rebuilds the activity, which
        // runs onCreate again with saved state.
        val webViewClient = MarketplaceWebViewClient(
            scope = lifecycleScope,
            handleNavigation = { request -> MarketplaceWebViewActivityHandler(this, 2).invoke(request) as Boolean },
            recreateWebViewCallback = { recreate() },
            onLoadingVisibleUpdate = { visible -> MarketplaceWebViewActivityHandler(this, 3).invoke(visible) }
        )

        setUpWebView(webViewClient, webChromeClient, savedInstanceState)
    }
}
