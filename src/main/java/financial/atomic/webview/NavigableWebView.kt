/*
 * WebView that reports Back presses to Transact and gates history navigation with the navigable
 * flag.
 */
package financial.atomic.webview

import android.view.KeyEvent
import android.webkit.WebView
import financial.atomic.transact.BridgeMessageType
import financial.atomic.transact.Transact
import org.json.JSONObject

class NavigableWebView(val transact: Transact) : WebView(transact.context) {
  /**
   * When false, Back and Forward still get consumed but history does not move.
   */
  var navigable = true

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back is always consumed here, even with no history, so the system never handles it.
            KeyEvent.KEYCODE_BACK -> {
                val eventType = BridgeMessageType.BACK.value
                val json = JSONObject().apply {
                    // A null URL removes the key, leaving an empty JSON object.
                    put("currentURL", getUrl())
                }
                transact.dispatch(eventType, json)
                if (navigable && canGoBack()) {
                    goBack()
                }

                return true
            }
            // Forward is consumed only when there is forward history; otherwise it falls through
            // to the default handling.
            KeyEvent.KEYCODE_FORWARD -> {
                if (canGoForward()) {
                    if (navigable)
                        goForward()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
