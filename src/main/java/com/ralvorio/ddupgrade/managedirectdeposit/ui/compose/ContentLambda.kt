/*
 * Builds a composable lambda that draws one design-system ContentV2 block with no label and a
 * description taken from resourceData.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Each call returns a new lambda, which draws only when invoked.
 */
fun contentLambda() = @Composable {
    DS.ContentV2(properties = DSContentV2.Properties(
            label = null,
            description = resourceData(2131954193)
        )
    )
}
