/*
 * Hosts an authentication flow in a WebView, taking the launch URL, a step-up flag and bar colors
 * from the launch intent. onCreate injects dependencies before the lazy clients are first read,
 * because both clients capture injected fields. createAndAttachWebView builds a fresh WebView,
 * wires the clients, hands it to the Compose screen through a provider, and then either restores
 * saved state or loads the URL. The web client can ask for the WebView to be rebuilt, and it
 * pushes state into the view model's flow, which the screen observes. Activity pause, resume, save
 * and destroy are forwarded to the WebView.
 */
package com.ralvorio.authentication.usl.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.ralvorio.authentication.di.getInternalInjector
import com.ralvorio.authentication.usl.compose.UslWebViewScreen
import com.ralvorio.authentication.util.configvars.AuthConfigVars
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.customtabs.UslPostMessageUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.update

/**
 * Fallback activity that hosts the USL flow in a WebView.
 */
internal class UslWebViewFallbackActivity : ComponentActivity() {
  // region UI State machine
  private val viewModel: UslWebViewViewModel by viewModels()

  /**
   * Replaced on every createAndAttachWebView call and set to null in onDestroy, so the screen's
   * provider always reads the current instance.
   */
  private var webView: WebView? = null

  // endregion

  // region Dependency injection
  @Inject
  lateinit var authConfigVars: AuthConfigVars

  @Inject
  lateinit var authenticationConfigVars: AuthenticationConfigVars

  @Inject
  lateinit var loggerManager: LoggerManager

  @Inject
  lateinit var trackingManager: TrackingManager

  // endregion

  /** URL loaded in the WebView, read from the launch intent. */
  private var launchUrl: Uri? = null

  /** Whether this is for Step-up Auth */
  private var isStepUpAuth = false

  // region Lazily created components
  private val webViewClient by lazy {
    // First accessed in onCreate after injection; reading it earlier would hit uninitialized
    // lateinit fields. The launch URL and UI state are passed as providers so the client sees
    // values that are set or changed later.
    UslWebViewClient(
      launchUrlProvider = { launchUrl },
      sessionId = intent.getStringExtra("EXTRA_HEADER_SESSION_ID"),
      loggerManager = loggerManager,
      launchCustomIntentCallback = { intent, _ -> startActivity(intent); true },
      recreateWebViewCallback = { client: WebViewClient ->
        createAndAttachWebView(client, webChromeClient, null)
      },
      uiStateProvider = { viewModel.uiState.value },
      notifyUiStateUpdateCallback = { uiState: UslWebViewUiState ->
        viewModel.mutableUiState.update { uiState }
      },
      intensiveLoggerManager = loggerManager.takeIf {
        // takeIf yields null when intensive logging is off, so the client gets a logger only when
        // the flag is on.
        authenticationConfigVars.isUslIntensiveLoggingEnabled
      },
      trackingManager = trackingManager,
    )
  }

  /**
   * The orientation lambdas read and write the activity's own requestedOrientation.
   */
  private val webChromeClient by lazy {
    UslWebChromeClient(
      initialRequestedOrientationProvider = { requestedOrientation },
      notifyRequestedOrientationChange = { orientation: Int -> requestedOrientation = orientation },
      windowProvider = { window },
    )
  }

  // endregion

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Must run before webViewClient is first used on the call below, since its lazy block reads
    // injected fields.
    getInternalInjector().inject(this)

    // API 33 added the typed getParcelableExtra. Older versions use the deprecated form with a
    // safe cast, so an extra that is not a Uri becomes null.
    launchUrl = if (Build.VERSION.SDK_INT >= 33) {
      intent?.getParcelableExtra(EXTRA_LAUNCH_URL, Uri::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent?.getParcelableExtra<Parcelable>(EXTRA_LAUNCH_URL) as? Uri
    }
    isStepUpAuth = intent.getBooleanExtra(EXTRA_IS_STEP_UP_AUTH, false)

    intent.apply {
      // When the extra is absent, the window keeps its current color.
      window.navigationBarColor =
        getIntExtra(KEY_NAVIGATION_BAR_COLOR, window.navigationBarColor)
      window.statusBarColor =
        getIntExtra(KEY_STATUS_BAR_COLOR, window.statusBarColor)
    }

    createAndAttachWebView(webViewClient, webChromeClient, savedInstanceState)

    lifecycle.addObserver(viewModel)
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun createAndAttachWebView(
    webViewClient: WebViewClient,
    uslWebChromeClient: UslWebChromeClient,
    savedInstanceState: Bundle?,
  ) {
    // Destroys the previous instance on recreation so that only one WebView stays alive.
    webView?.destroy()
    webView = WebView(this).apply {
      this.webViewClient = webViewClient
      this.webChromeClient = uslWebChromeClient
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true

      // Only add the JavaScript interface for a Step-up Auth flow
      if (isStepUpAuth) {
        // Exposed to page JavaScript under the name below only for step-up. The callback posts to
        // the UI thread before calling setResult and finish.
        addJavascriptInterface(
          UslJavaScriptInterface(
            loggerManager,
            { event: UslPostMessageUtils.AuthWebMessageEvent ->
              runOnUiThread {
                when (event) {
                  UslPostMessageUtils.AuthWebMessageEvent.STEP_UP_CANCELLED -> {
                    loggerManager.logInfo("CIA V5 - Step-up authentication cancelled by user", emptyList())
                    setResult(RESULT_CANCELED)
                    finish()
                  }
                }
              }
            },
          ),
          "androidUslWebViewHandler",
        )
      }
    }

    // setContent is called again on each recreation, which replaces the composition.
    setContent {
      DS.DesignSystemTheme {
        UslWebViewScreen(
          uiStateFlow = viewModel.mutableUiState,
          webViewProvider = { webView },
          isDarkMode = isStepUpAuth,
          splashLoadingMessage = authConfigVars.uslBrowserSplashLoadingMessage,
          onErrorCallback = { finish() },
          intensiveLoggerManagerProvider = {
            loggerManager.takeIf { authenticationConfigVars.isUslIntensiveLoggingEnabled }
          },
        )
      }
    }

    // A saved bundle restores the page history instead of reloading. The recreate callback passes
    // null, so a rebuilt WebView loads the launch URL again.
    if (savedInstanceState != null) {
      webView?.restoreState(savedInstanceState)
    } else {
      webView?.loadUrl(launchUrl.toString())
    }
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    // Back first steps through the WebView history; default handling runs only when there is no
    // history left.
    if (keyCode == KeyEvent.KEYCODE_BACK && webView?.canGoBack() == true) {
      webView?.goBack()
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun onPause() {
    super.onPause()
    webView?.onPause()
  }

  override fun onResume() {
    super.onResume()
    webView?.onResume()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Writes the WebView history into the bundle that onCreate later passes to restoreState.
    webView?.saveState(outState)
  }

  override fun onDestroy() {
    webView?.destroy()
    webView = null
    super.onDestroy()
  }

  companion object {
    private const val EXTRA_LAUNCH_URL = "UslWebViewFallbackActivity.LAUNCH_URL"

    private const val EXTRA_IS_STEP_UP_AUTH = "UslWebViewFallbackActivity.IS_STEP_UP_AUTH"

    private const val KEY_NAVIGATION_BAR_COLOR = "UslWebViewFallbackActivity.KEY_NAVIGATION_BAR_COLOR"

    private const val KEY_STATUS_BAR_COLOR = "UslWebViewFallbackActivity.KEY_STATUS_BAR_COLOR"
  }
}
