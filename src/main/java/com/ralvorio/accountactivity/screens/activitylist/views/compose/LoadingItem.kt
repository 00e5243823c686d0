package com.ralvorio.accountactivity.screens.activitylist.views.compose

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.LoadingFooter

@Composable
internal fun LoadingItem(hasMore: Boolean, isCompact: Boolean) {
    if (hasMore) {
        LoadingFooter()
    }
}
