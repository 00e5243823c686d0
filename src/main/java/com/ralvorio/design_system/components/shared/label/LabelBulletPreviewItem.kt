/*
 * Renders one label preview: DS.Label with the given properties inside a Column padded 16dp on
 * every side, usable wherever a composable lambda is expected.
 */
package com.ralvorio.design_system.components.shared.label

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS

internal class LabelBulletPreviewItem(
    private val properties: DSLabel.Properties
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            DS.Label(properties)
        }
    }
}
