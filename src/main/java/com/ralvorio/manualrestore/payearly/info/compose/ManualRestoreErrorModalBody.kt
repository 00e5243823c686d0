/*
 * Renders the error_modal_body string as design-system content. Here stringData receives a
 * resource id directly, whereas the page header first resolves its string with stringResource.
 */
package com.ralvorio.manualrestore.payearly.info.compose

import androidx.compose.runtime.Composable
import com.landemex.R
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

@Composable
private fun renderErrorModalBody() {
    DS.renderContent(
        DSContent.Properties(
            label = stringData(R.string.error_modal_body)
        )
    )
}
