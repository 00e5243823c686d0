/*
 * Frames document center screens: a full-width column stacks a header with the given title and
 * close action, a thin divider, then the caller's content below, so the loading and error states
 * share one layout.
 */
package com.ralvorio.documents.ui.shared

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.theme.DS
import com.ralvorio.documents.ui.ListHeader

@Composable
fun DocumentCenterBackground(
    title: String,
    onCloseIconClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth(1f),
    ) {
        ListHeader(title, onCloseIconClick)
        DS.divider(Modifier.height(DS.borderWidth.divider))
        content()
    }
}
