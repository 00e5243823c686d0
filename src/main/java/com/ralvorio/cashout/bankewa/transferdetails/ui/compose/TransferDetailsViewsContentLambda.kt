package com.ralvorio.cashout.bankewa.transferdetails.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * Shows one text entry from a string resource looked up by id as the description; the four leading
 * properties keep their defaults.
 */
internal val TransferDetailsViewsContentLambda: @Composable () -> Unit = {
    DS.ContentV2(
        DSContentV2.Properties(description = stringResource(2131954191).toStringData()),
    )
}
