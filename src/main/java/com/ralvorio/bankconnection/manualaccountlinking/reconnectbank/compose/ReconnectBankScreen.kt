/*
 * Renders the reconnect-bank screen through SharedBankScreenContent, passing in the back and
 * continue callbacks plus a fixed title and button text.
 */
package com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.manualaccountlinking.compose.SharedBankScreenContent
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.ReconnectBankViewState
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData

@Composable
fun showReconnectBankScreen(
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    viewState: ReconnectBankViewState
) {
    SharedBankScreenContent(
        onBackClick = onBackClick,
        onContinueClick = onContinueClick,
        title = resourceData(R.string.linking_account__reconnect_bank__title),
        subtitle = rawData(
            stringResource(
                viewState.descriptionTextResId,
                viewState.connectedBankName,
                viewState.connectedBankLastFour
            ),
        ),
        action = resourceData(R.string.linking_account__reconnect_bank__cta)
    )
}
