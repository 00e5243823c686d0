/*
 * Reports a blocked host to the controller as a hostblocked event with its Uri.
 */
package financial.atomic.muppet

import android.net.Uri
import financial.atomic.muppet.impl.PageEvent

suspend fun hostBlockedEvent(r: PageController, add: Uri) {
    r.sendEvent(PageEvent.hostblocked, add)
}
