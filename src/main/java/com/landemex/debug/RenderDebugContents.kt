/*
 * Shows the debug menu as a lazy column that fills its space on the theme background and leaves
 * the headers and rows to buildSections.
 */
package com.landemex.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.landemex.debug.data.Sections

// the view of the debug menu itself with the list of debug controls
@Composable
internal fun DebugMenuContents(
    sections: Map<Sections, List<DebugControl>>,
    listener: DebugControlListener,
    modifier: Modifier = Modifier,
) {
    // Only visible rows are composed, and the background follows whatever MaterialTheme wraps this
    // call.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
    ) {
        buildSections(
            sections = sections,
            listener = listener,
        )
    }
}
