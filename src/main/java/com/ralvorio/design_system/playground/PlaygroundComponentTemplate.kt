package com.ralvorio.design_system.playground

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A playground page: the component under test on top, given the modifier to draw with, then a
 * divider and the controls that change its properties and state, scrolling as one column.
 */
@Composable
fun PlaygroundComponentTemplate(
    content: @Composable (Modifier) -> Unit,
    controls: @Composable () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        content(Modifier)
        Divider()
        controls()
    }
}
