package com.landemex.debug.views

import androidx.compose.runtime.Composable

@Composable
public fun SearchableToolbarExpandedSample() {
    // Same as SearchableToolbarSample, but passes expanded as true.
    SearchableToolbar(onValueChange = {}, onClose = {}, expanded = true)
}
