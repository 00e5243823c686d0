/*
 * Fills a lazy list with the debug menu: each map entry becomes a pinned header followed by one
 * row per control, and every row reports to the same listener.
 */
package com.landemex.debug

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.landemex.debug.data.Sections

// one sticky header per section, followed by that section's controls
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.buildSections(
    sections: Map<Sections, List<DebugControl>>,
    listener: DebugControlListener,
) {
    sections.forEach { (section, debugControls) ->
        stickyHeader { sectionHeader(section) }
        // Rows are keyed by control key, so a row keeps its state when the list changes. Keys must
        // be unique across all sections, since a duplicate makes the lazy list throw.
        items(
            items = debugControls,
            key = { it.key },
        ) { control ->
            DebugControlRow(
                key = control.key,
                debugControl = control,
                listener = listener,
            )
        }
    }
}
