package financial.atomic.muppet

import android.os.Message
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createWindow(r: PageController, msg: Message?) {
    val controller = r.browser.newPage(r.browser.pageFactory) as PageController
    val transport = msg?.obj as WebView.WebViewTransport?
    val ua = r.getUserAgent()

    // The new page loads on the main thread with this page's user agent.
    withContext(Dispatchers.Main) {
        controller.loadWindow(ua)
    }

    // Hand the new page's WebView back to the window that requested it
    transport?.setWebView(controller.webView)
    // With no message or transport the handoff is skipped, but the page is still enabled.
    msg?.sendToTarget()
    controller.setEnabled(true)
}
