/*
 * Enables JavaScript, sends a close event tagged with the controller's hash code as text, then
 * closes the controller.
 */
package financial.atomic.muppet

import financial.atomic.muppet.impl.PageEvent

suspend fun closePage(r: PageController) {
    r.set_JavaScriptEnabled(true)
    val uuid = r.hashCode()
        .toString()

    r.sendEvent(PageEvent.close, uuid)
    r.close()
}
