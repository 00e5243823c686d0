/*
 * Draws the page body as an empty Box at top-start, called like a function through invoke.
 */
package filevault.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

internal object PageContent {
    /**
     * Top level content: an empty Box.
     */
    @Composable
    operator fun invoke() {
        Box(contentAlignment = androidx.compose.ui.Alignment.TopStart) {
        }
    }
}
