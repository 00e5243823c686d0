package com.landemex.debug.views

import androidx.compose.runtime.Composable

@Composable
public fun SearchableToolbarLambda6() {
    // Same as SearchableToolbarLambda5, but passes expanded as true.
    SearchableToolbar(onValueChange = {}, onClose = {}, expanded = true)
}
