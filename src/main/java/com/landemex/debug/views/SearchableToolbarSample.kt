/*
 * Renders SearchableToolbar with no-op value-change and close callbacks, leaving expanded at its
 * default.
 */
package com.landemex.debug.views

import androidx.compose.runtime.Composable

@Composable
public fun SearchableToolbarSample() {
    SearchableToolbar(onValueChange = {}, onClose = {})
}
