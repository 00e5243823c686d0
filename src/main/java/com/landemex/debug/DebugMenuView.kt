/*
 * Builds the whole debug menu screen inside the app theme. A top bar reports dismissal through
 * onDismiss, and the list of sectioned controls below it reports to the listener.
 */
package com.landemex.debug

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.landemex.debug.data.Sections

@Composable
fun DebugMenuView(
    sections: Map<Sections, List<DebugControl>>,
    listener: DebugControlListener,
    onAction: (DebugControl) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    RalvorioTheme {
        Box(
            modifier = modifier
        ) {
            // The bar is placed first in the Column, so the list is laid out beneath it.
            Column {
                DebugTopBar(
                    modifier = modifier,
                    onDismiss = onDismiss,
                )
                DebugMenuContents(
                    sections = sections,
                    listener = listener,
                    modifier = modifier,
                )
            }
        }
    }
}
