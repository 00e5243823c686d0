package com.ralvorio.accountactivity.screens.activitylist.views.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.design.compose.ui.component.ToolbarScope

/** Shared toolbar content of the activity list screen. */
internal val activityListToolbarContent: @Composable ToolbarScope.() -> Unit = {
    content()
}
