/*
 * Draws one design-system label whose text comes from the show-filters string resource. It holds
 * no state and takes no callbacks, so its output depends only on that resource.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R

private object FilterSheetContent {
    @Composable
    fun invoke(designSystem: DS) {
        DS.Label(
            properties =
                DSLabel.Properties(
                    stringData = resourceData(R.string.savings_activity_more_menu_show_filters),
                ),
        )
    }
}
