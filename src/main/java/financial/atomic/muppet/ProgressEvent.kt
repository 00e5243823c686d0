/*
 * Sends load progress as a progress event, converting the integer to text.
 */
package financial.atomic.muppet

import financial.atomic.muppet.impl.PageEvent

suspend fun progressEvent(r: PageController, progress: Int) {
    r.sendEvent(PageEvent.progress, progress.toString())
}
