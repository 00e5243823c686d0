/*
 * Sets the WebView's user agent string; no page is loaded here.
 */
package financial.atomic.muppet

class LoadPage(private val browser: PageController,
  private val userAgent: String) {

  suspend operator fun invoke() {
    val webSettings = browser.webView.settings
    webSettings.userAgentString = userAgent
  }
}
