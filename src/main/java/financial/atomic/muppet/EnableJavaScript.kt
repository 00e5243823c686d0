/*
 * Turns on JavaScript in the controller's WebView settings.
 */
package financial.atomic.muppet

class EnableJavaScript(private val browser: PageController) {

  suspend operator fun invoke() {
    val webSettings = browser.webView.settings
    webSettings.javaScriptEnabled = true
  }
}
