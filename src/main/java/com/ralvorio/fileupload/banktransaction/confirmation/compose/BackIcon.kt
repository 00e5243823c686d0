package com.ralvorio.fileupload.banktransaction.confirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.design.compose.ui.component.ToolbarScope

/**
 * The toolbar's back arrow, drawn inside the navigation icon button.
 */
@Composable
internal fun ToolbarScope.BackIcon() {
    content()
}
