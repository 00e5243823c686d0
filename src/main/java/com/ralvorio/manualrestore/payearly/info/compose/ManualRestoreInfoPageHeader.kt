/*
 * Shows the payment_details_title string as a design-system label. As an extension on DS, it can
 * only be called where a DS receiver is in scope.
 */
package com.ralvorio.manualrestore.payearly.info.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.landemex.R
import com.ralvorio.design_system.components.shared.label.Label

@Composable
private fun DS.renderPageHeader() {
    // Label resolves to the DS receiver's member here, so no DS prefix is needed.
    Label(
        DSLabel.Properties(
            stringData(stringResource(R.string.payment_details_title))
        )
    )
}
