/*
 * Reports the start of a page load to the controller as a started event with its URL.
 */
package financial.atomic.muppet

import financial.atomic.muppet.impl.PageEvent

suspend fun startedEvent(r: PageController, url: String) {
    r.sendEvent(PageEvent.started, url)
}
