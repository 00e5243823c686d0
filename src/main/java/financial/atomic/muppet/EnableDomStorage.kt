/*
 * Turns on DOM storage in the controller's WebView settings.
 */
package financial.atomic.muppet

class EnableDomStorage(private val browser: PageController) {

  suspend operator fun invoke() {
    val webSettings = browser.webView.settings
    webSettings.domStorageEnabled = true
  }
}
