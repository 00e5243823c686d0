package com.landemex.debug.views

import androidx.compose.runtime.Composable
import com.ralvorio.network.typeadapter.LocalDateTimeTypeAdapter

@Composable
public fun SearchableToolbarLambda5() {
    // Both callbacks are empty, so searching or closing has no effect.
    LocalDateTimeTypeAdapter.SearchableToolbar(onSearch = {}, onClose = {})
}
