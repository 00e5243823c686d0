/*
 * Renders the body of the AutoPay error modal as design-system content, showing only the generic
 * network error text with no heading.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.network.nativeapi.model.CredentialType

@Composable
fun AutoPayErrorModalContent() {
    // Label is null, so the description string is the only text drawn.
    DS.renderContent(
            DSContent.Properties(
                    label = null,
                    description = stringData(R.string.network_error_body)
            )
    )
}
