/*
 * Reports a finished page load to the controller as a finished event with its URL.
 */
package financial.atomic.muppet

import financial.atomic.muppet.impl.PageEvent

suspend fun finishedEvent(r: PageController, url: String) {
    r.sendEvent(PageEvent.finished, url)
}
