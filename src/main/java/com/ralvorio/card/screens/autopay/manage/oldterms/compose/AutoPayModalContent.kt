/*
 * Renders the explanatory text of the AutoPay modal through the version-two design-system content
 * component, drawn large and left-aligned.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.network.nativeapi.model.CredentialType

@Composable
fun AutoPayModalContent() {
    // The modal description string goes into the label field; the Large size and Left alignment
    // settings then decide how that text is drawn.
    DS.ContentV2(DSContentV2.Properties(
                    label = stringData(R.string.autopay_v2_modal_description),
                    size = DSContentV2.Size.Large,
                    alignment = DSLabel.Alignment.Left
            )
    )
}
