package com.landemex.debug.views

import androidx.compose.runtime.Composable
import com.ralvorio.network.typeadapter.LocalDateTimeTypeAdapter

@Composable
public fun SearchableToolbarLambda6() {
    // Same as SearchableToolbarLambda5, but passes isSearching as true.
    LocalDateTimeTypeAdapter.SearchableToolbar(onSearch = {}, onClose = {}, isSearching = true)
}
