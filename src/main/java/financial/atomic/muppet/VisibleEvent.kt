/*
 * Reports that a page became visible as a visible event carrying its URL.
 */
package financial.atomic.muppet

import financial.atomic.muppet.impl.PageEvent

suspend fun visibleEvent(r: PageController, url: String) {
    r.sendEvent(PageEvent.visible, url)
}
