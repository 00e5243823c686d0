/*
 * Provides the failure screen's two text blocks on the same large, left-aligned design-system
 * content component: the title goes in the label slot and the body in the description slot.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun titleText(title: String) {
    DS.ContentV2(
        DSContentV2.Properties(
            size = DSContentV2.Size.Large,
            alignment = DSLabel.Alignment.Left,
            label = title.rawData(),
        ),
    )
}

@Composable
internal fun bodyText(body: String) {
    // The size and alignment match titleText, so both blocks share a left edge; only the slot that
    // gets the text differs.
    DS.ContentV2(
        DSContentV2.Properties(
            size = DSContentV2.Size.Large,
            alignment = DSLabel.Alignment.Left,
            description = body.rawData(),
        ),
    )
}
