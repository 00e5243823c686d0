/*
 * Reports a change of the page's URL to the controller as a locationchange event.
 */
package financial.atomic.muppet

import financial.atomic.muppet.impl.PageEvent

suspend fun locationChangeEvent(r: PageController, url: String) {
    r.sendEvent(PageEvent.locationchange, url)
}
