/*
 * Provides row content that renders a design-system label with the fixed text Refresh, converted
 * with rawData() before it goes into the label properties.
 */
package com.ralvorio.linkedaccounts.ui.compose.skeleton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

val RefreshItemLambda: @Composable RowScope.() -> Unit = {
    DS.Label(
        DSLabel.Properties(
            "Refresh".rawData()
        )
    )
}
