/*
 * Forwards a WebView console message to the page controller as a console event.
 */
package financial.atomic.muppet

import android.webkit.ConsoleMessage
import financial.atomic.muppet.impl.PageEvent

suspend fun consoleMessageEvent(r: PageController, msg: ConsoleMessage) {
    r.sendEvent(PageEvent.console, msg)
}
